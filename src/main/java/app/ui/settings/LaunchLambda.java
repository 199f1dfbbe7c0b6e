/*
 * Runs one of four no-argument actions chosen by mode, and every path returns g4.k_2.a. Modes 0 to
 * 2 write one Boolean into the busy and connected holders, then pass the scope and a new
 * ThemeSwitchCoroutine for target to d5.d0.p. Any other mode reads the fields as a drawer item
 * list and three holders, applies the picked item when allowed, then passes -1 and 0 back to the
 * selection and offset holders.
 */
package app.ui.settings;

import java.util.List;

import app.tunnel.AppState;
import app.tunnel.DrawerItems;
import app.tunnel.KeyState;
import app.tunnel.NavItem;
import app.tunnel.ThemeSwitchCoroutine;

public final class LaunchLambda implements s4.a_2 {
    public final int mode;
    public final Object subject;
    public final i0.z0_2 busy;
    public final i0.z0_2 connected;
    public final Object extra;

    public LaunchLambda(Object subject,
                        i0.z0_2 busy, i0.z0_2 connected,
                        Object extra, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.busy = busy;
        this.connected = connected;
        this.extra = extra;
    }

    @Override
    public final Object b() {

        g4.k_2 unit = g4.k_2.a;

        // Modes 0 and 2 write false and differ only in the 14 or 16 given to ThemeSwitchCoroutine;
        // mode 1 writes true and passes 15.
        switch (mode) {
            case 0: {
                i5.d_2 scope = (i5.d_2) subject;
                KeyState target = (KeyState) extra;

                Boolean value = false;
                // Both holders are written before d5.d0.p is called.
                busy.setValue(value);
                connected.setValue(value);
                d5.d0.p(scope, null, 0, new ThemeSwitchCoroutine(target,
                        null, 14), 3);
                return unit;
            }

            case 1: {
                i5.d_2 coroutineScope = (i5.d_2) subject;
                KeyState target = (KeyState) extra;
                Boolean value = true;
                busy.setValue(value);
                connected.setValue(value);
                d5.d0.p(coroutineScope, null, 0, new ThemeSwitchCoroutine(target,
                        null, 15), 3);
                return unit;
            }

            case 2: {
                i5.d_2 scope = (i5.d_2) subject;
                KeyState target = (KeyState) extra;
                Boolean value = false;
                busy.setValue(value);
                connected.setValue(value);
                d5.d0.p(scope, null, 0, new ThemeSwitchCoroutine(target,
                        null, 16), 3);
                return unit;
            }

            default: {
                // Constructor arguments for this mode must match these casts, or
                // ClassCastException is thrown.
                List drawerItems = (List) subject;
                final i0.d1_2 selectedItem = (i0.d1_2) busy;
                final i0.c1_2 drawerOffset = (i0.c1_2) connected;
                final i0.d1_2 navDrawerPage = (i0.d1_2) extra;

                int size = drawerItems.size();
                List allItems = DrawerItems.items;
                int i = selectedItem.g();
                // Open the picked item only when the drawer was pulled at least halfway
                if (i >= 0 && i < size && drawerOffset.g() >= 0.5F) {
                    // Example: with four items, index 2 and offset 0.6, item 2's id goes to
                    // navDrawerPage.h; with offset 0.4 it does not.
                    navDrawerPage.h(((NavItem) drawerItems.get(selectedItem.g())).id);
                    // When navDrawerPage.g() then returns 3, AppState.unseenCount.i receives null
                    // and 0.
                    if (navDrawerPage.g() == 3) {
                        g5.n0_2 counter = AppState.unseenCount;
                        Integer zero = 0;
                        counter.i(null, zero);
                    }
                }

                // These two calls run whether or not an item was applied.
                selectedItem.h(-1);
                drawerOffset.h(0.0F);
                return unit;
            }
        }
    }
}
