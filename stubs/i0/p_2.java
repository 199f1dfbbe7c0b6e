// Stand-in for Compose's Composer (ComposerImpl, obfuscated name), written from its callers: one per host; a
// composition runs the content top to bottom and rebuilds the host's views.
package i0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class p_2 implements Composer, runtime.Composer {
    /** A remembered value told when it leaves the composition (effects). */
    public interface Forgettable {
        void forget();
    }

    private static final ArrayList<p_2> live = new ArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** compoundKeyHash: the hash of the current group path. */
    public int P;
    /** inserting: always false, so callers take the h0() path, which makes the node as well. */
    public boolean O;

    private final Activity activity;
    private final ViewGroup root;
    private final s4.e_2 content;
    private final CoroutineScope scope;
    private final HashMap<String, ArrayList<Object>> table = new HashMap<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> containers = new ArrayDeque<>();
    private final HashMap<j2_2, Object> provided = new HashMap<>();
    private HashSet<String> seen = new HashSet<>();
    private boolean pendingNode;
    private View node;
    private boolean posted;
    private boolean disposed;

    private static final class Group {
        final String path;
        final ArrayList<Object> slots;
        final HashMap<Integer, Integer> occurrences = new HashMap<>();
        final boolean isNode;
        int cursor;
        int lastRead = -1;

        Group(String path, ArrayList<Object> slots, boolean isNode) {
            this.path = path;
            this.slots = slots;
            this.isNode = isNode;
        }
    }

    public p_2(Activity activity, ViewGroup root, s4.e_2 content) {
        this.activity = activity;
        this.root = root;
        this.content = content;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        synchronized (live) {
            // Hosts of an earlier Application belong to a process that is gone.
            for (p_2 old : new ArrayList<>(live)) {
                if (old.activity.getApplication() != activity.getApplication()) old.dispose();
            }
            live.add(this);
        }
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityDestroyed(Activity a) {
                if (a == activity) dispose();
            }
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        });
    }

    // ---- the renderer contract ----

    public android.content.Context context() {
        return activity;
    }

    /** Adds a leaf view to the current container (a fill-height one in a column takes the room left). */
    public void emit(View view) {
        containers.peek().addView(view);
        androidx.compose.foundation.layout.FillElement.inColumn(view);
    }

    /** Adds a container and makes it current. */
    public void open(ViewGroup group) {
        emit(group);
        containers.push(group);
    }

    /** Ends the current container. */
    public void close() {
        containers.pop();
    }

    /** A real scope on Dispatchers.Main, cancelled when the host activity is destroyed. */
    public CoroutineScope scope() {
        return scope;
    }

    /** Schedules one recomposition of this host on the main looper. */
    public synchronized void invalidate() {
        if (posted || disposed) return;
        posted = true;
        main.post(this::compose);
    }

    /** Recomposes every live host (a state object changed). */
    public static void invalidateAll() {
        // Every live host is invalidated whatever its content read; Compose invalidates only the
        // scopes that read the changed state object.
        ArrayList<p_2> hosts;
        synchronized (live) {
            hosts = new ArrayList<>(live);
        }
        for (p_2 host : hosts) host.invalidate();
    }

    /** Runs the content with a CompositionLocal provided. */
    public void provide(j2_2 local, Object value, s4.e_2 body) {
        boolean had = provided.containsKey(local);
        Object old = provided.put(local, value);
        try {
            body.f(this, 0);
        } finally {
            if (had) provided.put(local, old);
            else provided.remove(local);
        }
    }

    /** One composition: clears the root and runs the content again; remembered values stay by position. */
    public void compose() {
        synchronized (this) {
            posted = false;
            if (disposed) return;
        }
        // All views are dropped and rebuilt on every pass; Compose's recomposition reruns only
        // invalidated scopes and updates the existing nodes in place.
        root.removeAllViews();
        containers.clear();
        containers.push(root);
        groups.clear();
        provided.clear();
        seen = new HashSet<>();
        pendingNode = false;
        push("", false);
        try {
            content.f(this, 0);
        } finally {
            groups.clear();
            P = 0;
            Iterator<Map.Entry<String, ArrayList<Object>>> it = table.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, ArrayList<Object>> e = it.next();
                if (!seen.contains(e.getKey())) {
                    forgetAll(e.getValue());
                    it.remove();
                }
            }
        }
    }

    private void dispose() {
        synchronized (this) {
            disposed = true;
        }
        synchronized (live) {
            live.remove(this);
        }
        for (ArrayList<Object> slots : table.values()) forgetAll(slots);
        table.clear();
        CoroutineScopeKt.cancel(scope, null);
    }

    private static void forgetAll(ArrayList<Object> slots) {
        for (Object v : slots) {
            if (v instanceof Forgettable) ((Forgettable) v).forget();
        }
    }

    // ---- groups ----

    private void push(String path, boolean isNode) {
        seen.add(path);
        groups.push(new Group(path, table.computeIfAbsent(path, k -> new ArrayList<>()), isNode));
        P = path.hashCode();
    }

    /** Starts a group: its slots are kept under the path of the enclosing group keys. */
    public void startGroup(int key, boolean isNode) {
        Group parent = groups.peek();
        int n = parent.occurrences.merge(key, 1, Integer::sum) - 1;
        push(parent.path + "/" + key + ":" + n, isNode);
    }

    public void endGroup() {
        if (groups.size() > 1) groups.pop();
        P = groups.peek().path.hashCode();
    }

    /** startReplaceGroup */
    public void U(int key) {
        startGroup(key, false);
    }

    /** end(isNode): true ends a node (closing its view), false a group. */
    public void p(boolean isNode) {
        if (isNode && groups.peek().isNode) {
            close();
        }
        endGroup();
    }

    // ---- nodes ----

    /** startReusableNode */
    public void Y() {
        startGroup(125, true);
        pendingNode = true;
    }

    /** createNode: a LinearLayout; SetMeasurePolicy sets its orientation. */
    public void l(t1.n_2 factory) {
        // The factory is never called; Compose's createNode invokes it to make the node, while
        // here the node is always the vertical LinearLayout that h0() makes.
        h0();
    }

    /** useNode: the views are rebuilt each time, so this makes the node too. */
    public void h0() {
        // Compose's useNode takes the node already in the composition instead of making one; here
        // a node is made whenever Y() left one pending, and a second call does nothing.
        if (!pendingNode) return;
        pendingNode = false;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        node = layout;
        open(layout);
    }

    /** The node last made, which Updater.set writes to. */
    public View node() {
        return node;
    }

    // ---- remembered values ----

    /** rememberedValue: the slot at this position, or Composer.Empty. */
    public Object K() {
        Group g = groups.peek();
        Object v = g.cursor < g.slots.size() ? g.slots.get(g.cursor) : l_2.a;
        g.lastRead = g.cursor;
        g.cursor++;
        return v;
    }

    /** updateRememberedValue: writes the slot just read (or the next one). */
    public void e0(Object value) {
        Group g = groups.peek();
        int i;
        if (g.lastRead >= 0 && g.lastRead == g.cursor - 1) {
            i = g.lastRead;
        } else {
            i = g.cursor++;
        }
        g.lastRead = -1;
        while (g.slots.size() <= i) g.slots.add(l_2.a);
        Object old = g.slots.set(i, value);
        if (old != value && old instanceof Forgettable) ((Forgettable) old).forget();
    }

    /** changed(Object) by equality; the value is kept in a slot. */
    public boolean f(Object value) {
        Object prev = K();
        if (!Objects.equals(prev, value)) {
            e0(value);
            return true;
        }
        return false;
    }

    /** changedInstance, by identity. */
    public boolean h(Object value) {
        Object prev = K();
        if (prev != value) {
            e0(value);
            return true;
        }
        return false;
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean g(boolean value) {
        return f(value);
    }

    @Override
    public boolean changed(int value) {
        return f(value);
    }

    /** skipping: never, every composition runs all the content. */
    public boolean B() {
        // Compose's Composer returns true when a group's inputs are unchanged, so the caller can
        // jump to the group end.
        return false;
    }

    /** skipToGroupEnd: nothing to skip. */
    public void P() {}

    @Override
    public boolean isSkipping() {
        return B();
    }

    @Override
    public void skipToGroupEnd() {
        P();
    }

    // ---- composition locals ----

    @Override
    public Object k(j2_2 local) {
        if (provided.containsKey(local)) return provided.get(local);
        return local.defaultValue();
    }

    @Override
    public Object consume(j2_2 local) {
        return k(local);
    }

    /** currentCompositionLocalMap */
    public q0.d_2 m() {
        return new q0.d_2(new HashMap<>(provided));
    }
}
