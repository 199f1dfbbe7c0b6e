/*
 * Preference edit for three integers of the current profile slot. invoke receives the preferences
 * editor and has create copy the three values into a new instance holding that editor. It then
 * runs that copy's invokeSuspend directly, which performs every write before invoke returns Unit.
 */
package app.tunnel;

import kotlin.Unit;
import k4.Continuation;
import l1.c_2;
import androidx.datastore.preferences.core.MutablePreferences;
import m4.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the thread count, SSH port and server port for the currently selected profile slot.
 */
public final class SettingsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy made by create. invokeSuspend casts it to MutablePreferences, so the
     * object passed to invoke must be one.
     */
    public Object editor;
    public final int threads;
    public final int sshPort;
    public final int serverPort;

    public SettingsSaver(int threads, int sshPort, int serverPort, Continuation continuation) {
        super(2, continuation);
        this.threads = threads;
        this.sshPort = sshPort;
        this.serverPort = serverPort;
    }

    /** Stores the three values for the current profile slot. */
    @Override
    public final Object invoke(Object editor, Object continuation) {
        ((SettingsSaver)create(editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        SettingsSaver saver = new SettingsSaver(threads, sshPort, serverPort, continuation);
        saver.editor = editor;
        return saver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferenceEditor = (MutablePreferences) this.editor;
        c_2.throwOnFailure(obj);
        Integer profile = (Integer) preferenceEditor.get(KeyState.profileId);
        // The slot comes from profileId in the same editor, with 0 when it is absent. With
        // profileId 3, all three writes go to the slot-3 keys.
        int slot = profile != null ? profile.intValue() : 0;
        PreferenceKeys keys = KeyState.keys;
        // Values are written as boxed Integers in the order threads, SSH port, server port. No
        // range check is made, so 0 or negative numbers are stored as given.
        preferenceEditor.set(PreferenceKeys.suffixKey(keys, KeyState.threadsKey, slot), new Integer(threads));
        preferenceEditor.set(PreferenceKeys.suffixKey(keys, KeyState.sshPortKey, slot), new Integer(sshPort));
        preferenceEditor.set(PreferenceKeys.suffixKey(keys, KeyState.serverPortKey, slot), new Integer(serverPort));
        return Unit.INSTANCE;
    }
}
