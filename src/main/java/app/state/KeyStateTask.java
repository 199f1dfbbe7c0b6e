/*
 * Runs as a restartable coroutine body: each launch gets a fresh copy from m, f runs it through q,
 * and q makes one DataStore edit chosen by kind. The value's type must match the kind, because
 * each edit casts it without a check. Kind 1 writes the global profile key. The other kinds write
 * keys of whichever slot slotKey picks from the preferences inside the same edit.
 */
package app.state;

import androidx.datastore.preferences.core.PreferencesKt;
import app.tunnel.KeyState;
import java.util.Set;

/**
 * Launch block that stores one value: kind 1 the profile slot (an Integer, LaunchInScopeAction),
 * 5 the packages of the exception list (a Set, SelectionToggle), 7 the connection fields server IP,
 * SSH login, SSH password, primary and backup DNS (a String[5], SanitizeInputAction). 5 and 7 go to
 * the current profile slot.
 */
public final class KeyStateTask extends m4.i_2 implements s4.e_2 {
    public final KeyState state;
    public final Object value;
    public final int kind;
    /**
     * 0 before the edit; 1 once the edit has suspended and the body has been resumed.
     */
    public int label;

    public KeyStateTask(KeyState state, Object value, k4.c_2 continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((KeyStateTask) m(scope, (k4.c_2) completion)).q(g4.k_2.a);
    }

    @Override
    public final k4.c_2 m(Object scope, k4.c_2 completion) {
        return new KeyStateTask(state, value, completion, kind);
    }

    @Override
    public final Object q(Object result) {
        if (label == 0) {
            l1.c_2.H(result);
            label = 1;
            Object done;
            // Every kind other than 1 and 5 takes the String[5] path.
            switch (kind) {
                case 1:
                    done = PreferencesKt.edit(state.getStore(), (prefs, c) -> {
                        prefs.set(KeyState.profileId, (Integer) value);
                        return kotlin.Unit.INSTANCE;
                    }, this);
                    break;
                case 5:
                    done = PreferencesKt.edit(state.getStore(), (prefs, c) -> {
                        prefs.set(KeyState.slotKey(prefs, KeyState.appsKey), (Set<String>) value);
                        return kotlin.Unit.INSTANCE;
                    }, this);
                    break;
                default:
                    // The array order is fixed as server IP, SSH login, SSH password, primary DNS,
                    // backup DNS, so index 0 always lands on the server IP. All five values are
                    // written in one edit.
                    done = PreferencesKt.edit(state.getStore(), (prefs, c) -> {
                        String[] fields = (String[]) value;
                        prefs.set(KeyState.slotKey(prefs, KeyState.serverIpKey), fields[0]);
                        prefs.set(KeyState.slotKey(prefs, KeyState.sshLoginKey), fields[1]);
                        prefs.set(KeyState.slotKey(prefs, KeyState.sshPasswordKey), fields[2]);
                        prefs.set(KeyState.slotKey(prefs, KeyState.dnsPrimaryKey), fields[3]);
                        prefs.set(KeyState.slotKey(prefs, KeyState.dnsBackupKey), fields[4]);
                        return kotlin.Unit.INSTANCE;
                    }, this);
                    break;
            }
            // When the edit suspends, the marker is handed back, and q is called again later with
            // label 1.
            if (done == l4.a_2.COROUTINE_SUSPENDED) {
                return done;
            }
        } else if (label == 1) {
            l1.c_2.H(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return g4.k_2.a;
    }
}
