package app.ui.settings;

import app.keys.KeySaveTask;
import app.tunnel.KeyState;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class FieldJoiner implements s4.g_2 {

    public FieldJoiner(i0.z0_2 mutableState, i0.z0_2 mutableState2, i0.z0_2 mutableState3, i0.z0_2 mutableState4, i0.z0_2 mutableState5, String str, i5.d_2 coroutineScope, i0.z0_2 mutableState6, KeyState keyState, i0.z0_2 mutableState7, i0.z0_2 mutableState8, i0.z0_2 mutableState9, i0.c1_2 threadsState, i0.z0_2 mutableState10) {
        this.hash1State = mutableState;
        this.hash2State = mutableState2;
        this.hash3State = mutableState3;
        this.hash4State = mutableState4;
        this.openState = mutableState5;
        this.scope = coroutineScope;
        this.pendingJob = mutableState6;
        this.keyState = keyState;
        this.part1State = mutableState7;
        this.part2State = mutableState8;
        this.part3State = mutableState9;
        this.threadsState = threadsState;
        this.part4State = mutableState10;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        String[] cleaned = new String[4];
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        // All four arguments must be non-null. getClass() throws NullPointerException before any
        // state is written.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        String hash1 = cleaned[0] = v4.a_2.D(str);
        String hash2 = cleaned[1] = v4.a_2.D(str2);
        String hash3 = cleaned[2] = v4.a_2.D(str3);
        String hash4 = cleaned[3] = v4.a_2.D(str4);
        // The four states are set before filtering, so values that are dropped below still appear
        // in them.
        this.hash1State.setValue(hash1);
        this.hash2State.setValue(hash2);
        this.hash3State.setValue(hash3);
        this.hash4State.setValue(hash4);
        ArrayList<String> normalized = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            normalized.add(v4.a_2.D(cleaned[i]));
        }
        // Keep only non-blank values of at least 16 characters.
        ArrayList filtered = new ArrayList<>();
        for (String value : normalized) {
            if (!b5.h_2.W(value) && value.length() >= 16) {
                filtered.add(value);
            }
        }
        // The LinkedHashSet removes duplicates and keeps first-seen order, then the entries are
        // joined with ",". For example, two equal 20-character values plus a 10-character one give
        // a single 20-character entry with no comma.
        String joined = h4.k_2.P(h4.k_2.a0(new LinkedHashSet(filtered)), ",", null, null, null, 62);
        d5.c1_2 previousJob = (d5.c1_2) this.pendingJob.getValue();
        // Any job already held in pendingJob gets b(null) before the new task is started.
        if (previousJob != null) {
            previousJob.b(null);
        }
        KeySaveTask task = new KeySaveTask(this.keyState, joined, new ResetStateAction(this.openState, 5), this.part1State, this.part2State, this.part3State, this.threadsState, this.part4State, null);
        d5.d0.p(this.scope, null, 0, task, 3);

        return g4.k_2.a;
    }


    public final i0.z0_2 hash2State;
    public final i0.z0_2 hash3State;
    public final i0.z0_2 openState;
    public final i0.c1_2 threadsState;
    public final i0.z0_2 part1State;
    public final i0.z0_2 part2State;
    public final i0.z0_2 hash4State;
    public final i0.z0_2 pendingJob;
    public final i5.d_2 scope;
    public final i0.z0_2 part4State;
    public final i0.z0_2 part3State;
    public final i0.z0_2 hash1State;
    public final KeyState keyState;
}
