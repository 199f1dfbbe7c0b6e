package app.ui.settings;

import app.state.KeyStateTask;
import app.tunnel.KeyState;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectionToggle implements s4.a_2 {

    public SelectionToggle(boolean selected, Set selectedNames, AppItem appItem, i5.d_2 coroutineScope, KeyState keyState) {
        this.selected = selected;
        this.items = selectedNames;
        this.option = appItem;
        this.scope = coroutineScope;
        this.state = keyState;
    }

    @Override
    public final Object b() {
        // Builds a new set on every call and never modifies items. The LinkedHashSet keeps the
        // existing iteration order.
        String packageName = this.option.packageName;
        Set selectedSet;
        // Selected means remove and unselected means add, so each call flips whether packageName
        // is in the set.
        if (this.selected) {
            // Drop only the first entry equal to the package name.
            Set removeResult = this.items;
            LinkedHashSet linkedHashSet = new LinkedHashSet<>(h4.u_2.H(removeResult.size()));
            boolean ignore = false;
            for (Object obj : removeResult) {
                if (!ignore && t4.i_2.a(obj, packageName)) {
                    ignore = true;
                } else {
                    linkedHashSet.add(obj);
                }
            }
            selectedSet = linkedHashSet;
        } else {
            // packageName is appended at the end. If it is already present, the result has the
            // same contents and order as items.
            Set removeResult2 = this.items;
            LinkedHashSet linkedHashSet2 = new LinkedHashSet<>(h4.u_2.H(removeResult2.size() + 1));
            linkedHashSet2.addAll(removeResult2);
            linkedHashSet2.add(packageName);
            selectedSet = linkedHashSet2;
        }
        d5.d0.p(this.scope, null, 0, new KeyStateTask(this.state, selectedSet, null, 5), 3);
        return g4.k_2.a;
    }

    public final boolean selected;
    public final Set items;
    public final AppItem option;
    public final i5.d_2 scope;
    public final KeyState state;
}
