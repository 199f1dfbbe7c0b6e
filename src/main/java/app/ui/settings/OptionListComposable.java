package app.ui.settings;

import app.tunnel.KeyState;
import java.util.List;
import java.util.Set;

public final class OptionListComposable extends t4.j_2 implements s4.g_2 {

    public OptionListComposable(List list, Set set, i5.d_2 coroutineScope, KeyState keyState) {
        super(4);
        this.options = list;
        this.selectedSet = set;
        this.scope = coroutineScope;
        this.state = keyState;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        s.c_2 itemScope = (s.c_2) obj;
        int index = ((Number) obj2).intValue();
        i0.p_2 composer = (i0.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        // The 6 and 48 bits are filled only when the caller left them clear: 4 or 2 from
        // composer.f(itemScope), and 32 or 16 from composer.d(index).
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 147 is 128+16+2+1. The body is bypassed only when bits 128, 16 and 2 are set, bit 1 is
        // clear, and composer.B() is true.
        if ((changed & 147) != 146 || !composer.B()) {
            // index must lie within options, or get throws IndexOutOfBoundsException.
            AppItem appItem = (AppItem) this.options.get(index);
            composer.U(-1698964428);
            String str = appItem.packageName;
            Set set = this.selectedSet;
            boolean selected = set.contains(str);
            // Uses | rather than || so every g, h and f call runs on each pass.
            boolean dirty = composer.g(selected) | composer.h(set) | composer.f(appItem);
            i5.d_2 coroutineScope = this.scope;
            boolean dirtyScope = dirty | composer.h(coroutineScope);
            KeyState state = this.state;
            boolean dirtyAll = dirtyScope | composer.h(state);
            Object remembered = composer.K();
            // Otherwise the stored SelectionToggle is reused, along with the selected value and
            // set it captured earlier.
            if (dirtyAll || remembered == i0.l_2.a) {
                remembered = new SelectionToggle(selected, this.selectedSet, appItem, coroutineScope, state);
                composer.e0(remembered);
            }

            ConnectScreenKt.SurfaceCard(appItem, selected, (s4.a_2) remembered, composer, 0);
            composer.p(false);
        } else {
            composer.P();
        }

        return g4.k_2.a;
    }


    public final List options;
    public final Set selectedSet;
    public final i5.d_2 scope;
    public final KeyState state;
}
