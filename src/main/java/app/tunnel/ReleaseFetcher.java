/*
 * Fourteen suspend lambdas share this class, picked by variant and all built around one string.
 * Variant 0 turns tag into a GitHub releases API request, fetches it through ReleaseApi, retries
 * once with a second form of the path, and returns the parsed result or null. Variants 1 to 13
 * take a MutablePreferences editor as receiver and write tag, or a value derived from it, to
 * preference keys; ten of them use the key of the slot named by profileId. In each case invoke
 * gets a fresh bound instance from create and runs its invokeSuspend directly.
 */
package app.tunnel;

import b5.h_2;
import g4.Failure;
import kotlin.Unit;
import k4.Continuation;
import l1.c_2;
import androidx.datastore.preferences.core.MutablePreferences;
import m4.SuspendLambda;
import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend lambda in fourteen variants: variant 0 looks up the release for {@code tag}, the others store
 * {@code tag} in a preference.
 */
public final class ReleaseFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver bound by create. Variants 1 to 13 cast it to MutablePreferences, while variant 0
     * never reads it.
     */
    public Object editor;
    
    /**
     * For variant 0, the release tag to look up. For the others, the string stored, except that
     * variant 11 maps it to one of two fixed values.
     */
    public final String tag;
    /**
     * Selects the branch in invoke, create and invokeSuspend. Negative values and values above 13
     * are handled like 13.
     */
    public final int variant;

    public ReleaseFetcher(String tag, Continuation continuation, int variant) {
        // Arity 2 matches the Function2 receiver-plus-continuation shape of invoke.
        super(2, continuation);
        this.variant = variant;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Only variant 0 returns what invokeSuspend produced, the parsed release or null. The
        // write variants discard the result and always answer Unit.
        switch(variant) {
            case 0:
                return ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 11: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 12: {
                ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }

        ((ReleaseFetcher)create(receiver, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Copies tag with a new continuation and binds the editor; a variant outside 0 to 12 becomes
     * 13 in the copy, so it then writes fallbackModeKey.
     */
    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        switch (variant) {
            case 0: {
                ReleaseFetcher lookup = new ReleaseFetcher(this.tag, continuation, 0);
                lookup.editor = editor;
                return lookup;
            }
            case 1: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 1);
                copy.editor = editor;
                return copy;
            }
            case 2: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 2);
                copy.editor = editor;
                return copy;
            }
            case 3: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 3);
                copy.editor = editor;
                return copy;
            }
            case 4: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 4);
                copy.editor = editor;
                return copy;
            }
            case 5: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 5);
                copy.editor = editor;
                return copy;
            }
            case 6: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 6);
                copy.editor = editor;
                return copy;
            }
            case 7: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 7);
                copy.editor = editor;
                return copy;
            }
            case 8: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 8);
                copy.editor = editor;
                return copy;
            }
            case 9: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 9);
                copy.editor = editor;
                return copy;
            }
            case 10: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 10);
                copy.editor = editor;
                return copy;
            }
            case 11: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 11);
                copy.editor = editor;
                return copy;
            }
            case 12: {
                ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 12);
                copy.editor = editor;
                return copy;
            }
        }

        ReleaseFetcher copy = new ReleaseFetcher(this.tag, continuation, 13);
        copy.editor = editor;
        return copy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                c_2.throwOnFailure(obj);
                // h_2.Y is applied to tag with "v", and its result, version, forms both request
                // paths below.
                String version = h_2.Y(tag, "v");
                // The first attempt puts a literal v in front of version in the tags path.
                String apiUrl = "https://api.github.com/repos/example-user/example-app/releases/tags/v".concat(version);
                // ReleaseApi.fetch gives back text or null. Only null triggers the second attempt,
                // so any non-null text, even text that is not JSON, goes straight to parsing.
                String url = ReleaseApi.fetch(apiUrl);
                // Stays null unless parsing succeeds, so null is the answer both when there is no
                // response and when the parse fails.
                Object release = null;
                if (url == null) {
                    // The second attempt uses version without the v. If it also yields null, the
                    // method returns null without parsing.
                    url = ReleaseApi.fetch("https://api.github.com/repos/example-user/example-app/releases/tags/".concat(version));
                    if (url == null) {
                        return release;
                    }
                }
                Object parsed;
                // Any Throwable is caught and wrapped as Failure instead of reaching the caller,
                // whether it comes from the JSONObject constructor on malformed text or from
                // ReleaseApi.parse.
                try {
                    parsed = ReleaseApi.parse(new JSONObject(url));
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                // Anything that is not a Failure, whatever ReleaseApi.parse returned, becomes the
                // result unchanged.
                if (!(parsed instanceof Failure)) {
                    release = parsed;
                }
                return release;
            }
            case 1: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                // The slot comes from profileId in this same editor and is 0 when the key is
                // absent. With profileId 2, the slot-2 title key receives tag and other slots are
                // not written.
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.titleKey, slot), tag);
                return Unit.INSTANCE;
            }
            case 2: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                // The slot's engineKey written here is the value variant 12 compares with "wv"
                // before copying its tag into readerModeKey.
                preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.engineKey, slot), tag);
                return Unit.INSTANCE;
            }
            case 3: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                // Writes readerModeKey directly; variant 12 can also overwrite this same slot key
                // when the engine is "wv".
                preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.readerModeKey, slot), tag);
                return Unit.INSTANCE;
            }
            case 4: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                // selectedServerKey has no slot suffix, so profileId is not read and the value is
                // the same whichever slot is selected.
                preferenceEditor.set(KeyState.selectedServerKey, tag);
                return Unit.INSTANCE;
            }
            case 5: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                // Two writes in one edit: the slot's offlineTagKey gets tag, and the unsuffixed
                // fallbackFlagKey is set to true. No variant here sets it back to false.
                preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.offlineTagKey, slot), tag);
                preferenceEditor.set(KeyState.fallbackFlagKey, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 6: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                // Same slot rule as variant 1, with sourceKey as the base key.
                preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.sourceKey, slot), tag);
                return Unit.INSTANCE;
            }
            case 7: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                // Same slot rule, with base key nightlyTagKey.
                preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.nightlyTagKey, slot), tag);
                return Unit.INSTANCE;
            }
            case 8: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                // Same slot rule, with base key canaryTagKey; variants 7 and 8 differ only in the
                // key.
                preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.canaryTagKey, slot), tag);
                return Unit.INSTANCE;
            }
            case 9: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                // paletteKey here, and themeKey in variant 10, are written without a slot suffix,
                // like selectedServerKey.
                preferenceEditor.set(KeyState.paletteKey, tag);
                return Unit.INSTANCE;
            }
            case 10: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                preferenceEditor.set(KeyState.themeKey, tag);
                return Unit.INSTANCE;
            }
            case 11: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                // Anything other than "legacy" is stored as "vkcalls".
                String layout = tag.equals("legacy") ? "legacy" : "vkcalls";
                // For example, tag "legacy" stores "legacy", while "abc", "" or "Legacy" store
                // "vkcalls", since equals is case-sensitive.
                preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.layoutKey, slot), layout);
                return Unit.INSTANCE;
            }
            case 12: {
                MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
                c_2.throwOnFailure(obj);
                Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
                int slot = profile != null ? profile.intValue() : 0;
                PreferenceKeys keys = KeyState.keys;
                // choiceModeKey is written before the check; the check reads engineKey of the
                // same slot.
                preferenceEditor.set(PreferenceKeys.suffixKey(keys, KeyState.choiceModeKey, slot), tag);
                // Only when this slot's engine is exactly "wv" does readerModeKey get the same
                // tag; a missing engine leaves readerModeKey alone.
                if (Intrinsics.areEqual(preferenceEditor.get(PreferenceKeys.suffixKey(keys, KeyState.engineKey, slot)), "wv")) {
                    // For slot 1 with engine "wv" and tag "t", both choiceModeKey and
                    // readerModeKey of slot 1 become "t". With engine "x", only choiceModeKey
                    // changes.
                    preferenceEditor.set(PreferenceKeys.suffixKey(keys, KeyState.readerModeKey, slot), tag);
                }
                return Unit.INSTANCE;
            }
        }

        // Default path. It is used by variant 13, and by any other variant when invokeSuspend runs
        // on an instance not made by create; it writes tag to the slot's fallbackModeKey.
        MutablePreferences preferenceEditor = (MutablePreferences)this.editor;
        c_2.throwOnFailure(obj);
        Integer profile = (Integer)preferenceEditor.get(KeyState.profileId);
        int slot = profile != null ? profile.intValue() : 0;
        preferenceEditor.set(PreferenceKeys.suffixKey(KeyState.keys, KeyState.fallbackModeKey, slot), tag);
        return Unit.INSTANCE;
    }
}
