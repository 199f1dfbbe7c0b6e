/*
 * Preference edit that writes one string and one millisecond count as a pair, in three modes
 * chosen by variant. invoke asks create for a copy of the same mode bound to the editor and runs
 * its invokeSuspend at once. Any variant other than 0 or 1 becomes 2 in that copy and takes the vk
 * tag path.
 */
package app.tunnel;

import kotlin.Unit;
import k4.Continuation;
import l1.c_2;
import androidx.datastore.preferences.core.MutablePreferences;
import m4.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores a string value together with a time in millis under one of three key pairs, chosen by {@code variant}.
 */
public final class ValueSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on copies from create, and cast to MutablePreferences in invokeSuspend.
     */
    public Object editor;
    public final long millis;

    public final String value;
    public final int variant;

    public ValueSaver(String value, long millis, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.value = value;
        this.millis = millis;
    }

    /** Runs the edit for this variant and returns {@link Unit#INSTANCE}. */
    @Override
    public final Object invoke(Object editor, Object continuation) {
        // The three branches are identical: the mode matters only in create and invokeSuspend, and
        // the edit's result is always replaced by Unit.
        int i = this.variant;
        switch (i) {
            case 0: {
                ((ValueSaver)create(editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((ValueSaver)create(editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((ValueSaver)create(editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        // value and millis pass unchanged into the copy. For example, a saver made with variant 7
        // yields a copy with variant 2.
        int i = this.variant;
        switch (i) {
            case 0: {
                final long millis = this.millis;
                final ValueSaver simplePrefSaver = new ValueSaver(value, millis, continuation, 0);
                simplePrefSaver.editor = editor;
                return simplePrefSaver;
            }
            case 1: {
                final long millis = this.millis;
                final ValueSaver simplePrefSaver = new ValueSaver(value, millis, continuation, 1);
                simplePrefSaver.editor = editor;
                return simplePrefSaver;
            }
            default: {
                final long millis = this.millis;
                final ValueSaver simplePrefSaver = new ValueSaver(value, millis, continuation, 2);
                simplePrefSaver.editor = editor;
                return simplePrefSaver;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        final Unit unit = Unit.INSTANCE;
        final long millis = this.millis;
        final String value = this.value;
        // 0 writes the postponed version pair, 1 the latest version pair, any other value the vk tag pair.
        switch (i) {
            case 0: {
                MutablePreferences editor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                editor.set(KeyState.postponedVersionKey, value);
                // millis is stored boxed as Long. For value "x" and millis 5000,
                // postponedVersionKey becomes "x" and postponedUntilKey becomes 5000.
                editor.set(KeyState.postponedUntilKey, new Long(millis));
                return unit;
            }
            case 1: {
                MutablePreferences editor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                editor.set(KeyState.latestVersionKey, value);
                // Same pattern for the latest-version pair: the version string is written first,
                // then its check time.
                editor.set(KeyState.lastUpdateCheckAtKey, new Long(millis));
                return unit;
            }
            default: {
                MutablePreferences editor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                // Reached for variant 2 and, when invokeSuspend is called directly, for any other
                // unmatched variant.
                editor.set(KeyState.vkTagKey, value);
                editor.set(KeyState.vkTagMillisKey, new Long(millis));
                return unit;
            }
        }
    }
}
