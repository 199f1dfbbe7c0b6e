/*
 * Handles text changes for the five connection fields. It cleans the text by field and shows the
 * cleaned text. It then rebuilds all five fields from the other states and hands a KeyStateTask to
 * d5.d0.p.
 */
package app.ui.settings;

import app.state.KeyStateTask;
import app.tunnel.KeyState;

/**
 * onValueChange of the connection fields (VpnControlsContent): index 0 server IP, 1 SSH login,
 * 2 SSH password, 3 primary DNS, 4 backup DNS. Cleans the text, sets the edited state and stores all
 * five fields in the current slot (KeyStateTask 7). The other four states come in field order, with
 * the isConnected key after field 2 (argument six for index 0 to 2, seven for 3 and 4).
 */
public final class SanitizeInputAction implements s4.c_2 {
    public final d5.b0_2 scope;
    public final i0.z0_2 edited;
    public final KeyState state;
    public final i0.i2_2[] others;
    public final int index;

    public SanitizeInputAction(d5.b0_2 scope, i0.z0_2 edited, KeyState state, i0.z0_2 a, i0.z0_2 b, i0.i2_2 c, i0.i2_2 d, i0.z0_2 e, int index) {
        this.scope = scope;
        this.edited = edited;
        this.state = state;
        // Drops the isConnected state (c for index 0 to 2, d for 3 and 4), so others holds exactly
        // the four remaining field states in field order.
        this.others = index < 3 ? new i0.i2_2[] {a, b, d, e} : new i0.i2_2[] {a, b, c, e};
        this.index = index;
    }

    @Override
    public final Object h(Object text) {
        // Addresses keep digits and dots and lose a ":port", the login loses blanks, the password
        // only line breaks.
        String clean = ((String) text).replaceAll(index == 2 ? "[\\r\\n]" : index == 1 ? "\\s" : ":.*|[^0-9.]", "");
        edited.setValue(clean);
        String[] fields = new String[5];
        // j advances only when i is not index, so the edited field gets the clean text and the
        // rest keep their order; for index 3, fields 0, 1, 2 and 4 come from others 0 to 3.
        for (int i = 0, j = 0; i < 5; i++) {
            fields[i] = i == index ? clean : (String) others[j++].getValue();
        }
        d5.d0.p(scope, null, 0, new KeyStateTask(state, fields, null, 7), 3);
        return g4.k_2.a;
    }
}
