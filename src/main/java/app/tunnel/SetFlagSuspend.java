/*
 * Sets one Boolean per-profile flag inside a store edit. invoke binds the editor to a fresh copy
 * through create and runs invokeSuspend at once. invokeSuspend picks a key by index, turns it into
 * the current slot's key with KeyState.slotKey and stores enabled there.
 */
package app.tunnel;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import k4.Continuation;
import l1.c_2;
import m4.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Edit lambda that sets one flag of the current profile slot; index 0 to 5 picks whitelist (БС),
 * enabled, logging, manual ports, dynamic colour, system apps (FlagSyncer passes 0, 2, 3, 4, 5).
 */
public final class SetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final boolean enabled;
    public final int index;

    public SetFlagSuspend(boolean enabled, Continuation continuation, int index) {
        super(2, continuation);
        this.enabled = enabled;
        this.index = index;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        ((SetFlagSuspend) create(editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        // Each edit gets its own instance with enabled and index copied, leaving the template
        // unchanged.
        SetFlagSuspend copy = new SetFlagSuspend(enabled, continuation, index);
        copy.editor = editor;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferenceEditor = (MutablePreferences) this.editor;
        c_2.throwOnFailure(obj);
        Preferences.Key key;
        switch (index) {
            case 0: key = KeyState.whitelistKey; break;
            case 1: key = KeyState.enabledKey; break;
            case 2: key = KeyState.loggingKey; break;
            case 3: key = KeyState.manualPortsKey; break;
            case 4: key = KeyState.dynamicColorKey; break;
            // Every index outside 0 to 4, negative ones included, writes the system apps flag.
            default: key = KeyState.systemAppsKey; break;
        }
        // slotKey is given the editor being changed, not an earlier snapshot.
        preferenceEditor.set(KeyState.slotKey(preferenceEditor, key), Boolean.valueOf(enabled));
        return Unit.INSTANCE;
    }
}
