package app.tunnel;

import kotlin.Unit;
import k4.Continuation;
import l1.c_2;
import androidx.datastore.preferences.core.MutablePreferences;
import m4.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes three integer preferences for the currently selected profile slot.
 */
public final class SettingsSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, so each run edits the preferences object it was created for.
     */
    public Object editor;
    public final int cellsWide;
    public final int cellsHigh;
    public final int cellGap;

    public SettingsSaver(int cellsWide, int cellsHigh, int cellGap, Continuation continuation) {
        super(2, continuation);
        this.cellsWide = cellsWide;
        this.cellsHigh = cellsHigh;
        this.cellGap = cellGap;
    }

    /** Stores the three values for the current profile slot. */
    @Override
    public final Object invoke(Object editor, Object continuation) {
        ((SettingsSaver)create(editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Copies the three values into a fresh instance for each call; this instance's own editor is
     * never touched.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int high = this.cellsHigh;
        int gap = this.cellGap;
        SettingsSaver saver = new SettingsSaver(cellsWide, high, gap, continuation);
        saver.editor = obj;
        return saver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferenceEditor = (MutablePreferences) this.editor;
        c_2.throwOnFailure(obj);
        Integer num = (Integer) preferenceEditor.get(KeyState.profileId);
        // A missing profile id falls back to slot 0.
        int intValue = num != null ? num.intValue() : 0;
        PreferenceKeys keys = KeyState.keys;
        // Each value goes under its base key suffixed with the slot, so other slots keep their own
        // values.
        preferenceEditor.set(PreferenceKeys.suffixKey(keys, KeyState.threadsKey, intValue), new Integer(cellsWide));
        preferenceEditor.set(PreferenceKeys.suffixKey(keys, KeyState.sshPortKey, intValue), new Integer(cellsHigh));
        preferenceEditor.set(PreferenceKeys.suffixKey(keys, KeyState.serverPortKey, intValue), new Integer(cellGap));
        return Unit.INSTANCE;
    }
}
