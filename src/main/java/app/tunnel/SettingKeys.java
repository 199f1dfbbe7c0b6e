/*
 * Names every per-profile key in one numbered set and reads the current profile's values. The
 * constants mostly alias KeyState keys, and map turns a Preferences snapshot into one of six
 * string values. poll reads the profile id from the store once. loadDataStore chains poll and a
 * second read to fetch one named string for that profile, falling back to path. The suspending
 * methods keep their progress in frames whose label says which step a resume continues from.
 */
package app.tunnel;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The per-profile keys, the set that PreferenceKeys.suffixKey accepts: KeyState's keys under the
 * names suffixKey checks (strings 1 to 32, numbers 33 to 37, flags 38 to 43). 20 to 32 and 37 are
 * named by no caller yet. An instance is the mapper of MappedFlow over one store.
 */
public final class SettingKeys {
  public static final Preferences.Key SETTING_KEY_1 = KeyState.titleKey;
  public static final Preferences.Key SETTING_KEY_2 = KeyState.engineKey;
  public static final Preferences.Key SETTING_KEY_3 = KeyState.readerModeKey;
  public static final Preferences.Key SETTING_KEY_4 = KeyState.offlineTagKey;
  public static final Preferences.Key SETTING_KEY_5 = KeyState.sourceKey;
  public static final Preferences.Key SETTING_KEY_6 = KeyState.nightlyTagKey;
  public static final Preferences.Key SETTING_KEY_7 = KeyState.canaryTagKey;
  public static final Preferences.Key SETTING_KEY_8 = KeyState.layoutKey;
  public static final Preferences.Key SETTING_KEY_9 = KeyState.choiceModeKey;
  public static final Preferences.Key SETTING_KEY_10 = KeyState.fallbackModeKey;
  public static final Preferences.Key SETTING_KEY_11 = KeyState.partsKey;
  public static final Preferences.Key SETTING_KEY_12 = KeyState.serverIpKey;
  public static final Preferences.Key SETTING_KEY_13 = KeyState.sshLoginKey;
  public static final Preferences.Key SETTING_KEY_14 = KeyState.sshPasswordKey;
  public static final Preferences.Key SETTING_KEY_15 = KeyState.dnsPrimaryKey;
  public static final Preferences.Key SETTING_KEY_16 = KeyState.dnsBackupKey;
  public static final Preferences.Key SETTING_KEY_17 = KeyState.appsKey;
  public static final Preferences.Key SETTING_KEY_18 = KeyState.wgPrivateKeyKey;
  public static final Preferences.Key SETTING_KEY_19 = KeyState.wgPeerKeyKey;
  /**
   * These are fresh keys, each with its own name, unlike 1 to 19, which reuse KeyState's key
   * objects.
   */
  public static final Preferences.Key SETTING_KEY_20 = PreferencesKeys.stringKey("setting_20");
  public static final Preferences.Key SETTING_KEY_21 = PreferencesKeys.stringKey("setting_21");
  public static final Preferences.Key SETTING_KEY_22 = PreferencesKeys.stringKey("setting_22");
  public static final Preferences.Key SETTING_KEY_23 = PreferencesKeys.stringKey("setting_23");
  public static final Preferences.Key SETTING_KEY_24 = PreferencesKeys.stringKey("setting_24");
  public static final Preferences.Key SETTING_KEY_25 = PreferencesKeys.stringKey("setting_25");
  public static final Preferences.Key SETTING_KEY_26 = PreferencesKeys.stringKey("setting_26");
  public static final Preferences.Key SETTING_KEY_27 = PreferencesKeys.stringKey("setting_27");
  public static final Preferences.Key SETTING_KEY_28 = PreferencesKeys.stringKey("setting_28");
  public static final Preferences.Key SETTING_KEY_29 = PreferencesKeys.stringKey("setting_29");
  public static final Preferences.Key SETTING_KEY_30 = PreferencesKeys.stringKey("setting_30");
  public static final Preferences.Key SETTING_KEY_31 = PreferencesKeys.stringKey("setting_31");
  public static final Preferences.Key SETTING_KEY_32 = PreferencesKeys.stringKey("setting_32");
  public static final Preferences.Key SETTING_KEY_33 = KeyState.threadsKey;
  public static final Preferences.Key SETTING_KEY_34 = KeyState.sshPortKey;
  public static final Preferences.Key SETTING_KEY_35 = KeyState.serverPortKey;
  public static final Preferences.Key SETTING_KEY_36 = KeyState.localPortKey;
  /**
   * The only number key that is not a KeyState alias.
   */
  public static final Preferences.Key SETTING_KEY_37 = PreferencesKeys.intKey("setting_37");
  public static final Preferences.Key SETTING_KEY_38 = KeyState.whitelistKey;
  public static final Preferences.Key SETTING_KEY_39 = KeyState.enabledKey;
  public static final Preferences.Key SETTING_KEY_40 = KeyState.loggingKey;
  public static final Preferences.Key SETTING_KEY_41 = KeyState.manualPortsKey;
  public static final Preferences.Key SETTING_KEY_42 = KeyState.dynamicColorKey;
  public static final Preferences.Key SETTING_KEY_43 = KeyState.systemAppsKey;

  /**
   * The store that poll reads; map does not use it.
   */
  public final DataStore<Preferences> store;

  public SettingKeys(DataStore<Preferences> store) {
    this.store = store;
  }

  /** MappedFlow's modes: KeyState's title, parts, fallback mode, layout, engine and reader mode flows. */
  public final Object map(Object value, int mode) {
    Preferences prefs = (Preferences) value;
    switch (mode) {
      // The third argument of KeyState.slotValue is null for title and fallback mode, an empty
      // string for parts, vkcalls for layout and auto for engine and reader mode. Any mode outside
      // 0 to 4 reads reader mode.
      case 0: return KeyState.slotValue(prefs, KeyState.titleKey, null);
      case 1: return KeyState.slotValue(prefs, KeyState.partsKey, "");
      case 2: return KeyState.slotValue(prefs, KeyState.fallbackModeKey, null);
      case 3: return KeyState.slotValue(prefs, KeyState.layoutKey, "vkcalls");
      case 4: return KeyState.slotValue(prefs, KeyState.engineKey, "auto");
      default: return KeyState.slotValue(prefs, KeyState.readerModeKey, "auto");
    }
  }

  /** The current profile slot, read once from the store; frame PollContinuation2. */
  public final Object poll(k4.c_2 cont) {
    PollContinuation2 frame;
    // A frame of this class with the sign bit in its label is a resume: the bit is cleared and the
    // frame reused. Any other continuation gets a new frame wrapping it.
    if (cont instanceof PollContinuation2 && (((PollContinuation2) cont).label & Integer.MIN_VALUE) != 0) {
      frame = (PollContinuation2) cont;
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new PollContinuation2(this, (m4.c_2) cont);
    }
    Object result = frame.result;
    if (frame.label == 0) {
      l1.c_2.H(result);
      // The label is set before the read, so if first suspends, the resume enters the label 1
      // branch with the snapshot as result.
      frame.label = 1;
      result = FlowKt.first(store.getData(), frame);
      if (result == l4.a_2.COROUTINE_SUSPENDED) {
        return result;
      }
    } else if (frame.label == 1) {
      l1.c_2.H(result);
    } else {
      throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    Integer slot = ((Preferences) result).get(KeyState.profileId);
    // A store with no profile id yields slot 0.
    return slot != null ? slot : 0;
  }

  /** A frame resumes a ContinuationImpl; any other caller's continuation is wrapped in one. */
  static m4.c_2 frameParent(k4.c_2 cont) {
    // The anonymous wrapper's q passes result through l1.c_2.H and returns it unchanged.
    return cont instanceof m4.c_2 ? (m4.c_2) cont : new m4.c_2(cont) {
      @Override
      public Object q(Object result) {
        l1.c_2.H(result);
        return result;
      }
    };
  }

  /**
   * AppState.loadDataStore: the string setting named key of the current slot in context's store, or
   * path when it has none; frame LoadDataStoreContinuation (slot by poll, then the value).
   */
  public static Object loadDataStore(AppState owner, Context context, String key, String path, k4.c_2 cont) {
    LoadDataStoreContinuation frame;
    if (cont instanceof LoadDataStoreContinuation && (((LoadDataStoreContinuation) cont).label & Integer.MIN_VALUE) != 0) {
      frame = (LoadDataStoreContinuation) cont;
      frame.label -= Integer.MIN_VALUE;
    } else {
      frame = new LoadDataStoreContinuation(owner, frameParent(cont));
    }
    Object suspended = l4.a_2.COROUTINE_SUSPENDED;
    Object result = frame.result;
    if (frame.label == 0) {
      l1.c_2.H(result);
      // The arguments are saved in the frame because a resume re-enters with the frame. The later
      // steps read frame.context, frame.key and frame.path, not the parameters.
      frame.context = context;
      frame.key = key;
      frame.path = path;
      frame.label = 1;
      // A new SettingKeys over this context's store supplies the slot. Label 1 marks the slot as
      // the pending result, both when poll returns at once and when the frame later resumes with
      // it.
      result = new SettingKeys(PreferenceKeys.getDataStore(context)).poll(frame);
      if (result == suspended) {
        return suspended;
      }
    } else if (frame.label == 1 || frame.label == 2) {
      l1.c_2.H(result);
    } else {
      throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
    // This block runs with label 1 on a fresh run or on a resume after poll. It is skipped on a
    // resume with label 2, whose result is already the snapshot. The slot and the value come from
    // two separate reads of the store.
    if (frame.label == 1) {
      frame.slot = (Integer) result;
      frame.label = 2;
      result = FlowKt.first(PreferenceKeys.getDataStore(frame.context).getData(), frame);
      if (result == suspended) {
        return suspended;
      }
    }
    // Example: key x with slot 3 looks up suffixKey(KeyState.keys, stringKey(x), 3); when get
    // returns null, the caller gets path back.
    Object value = ((Preferences) result).get(PreferenceKeys.suffixKey(KeyState.keys, PreferencesKeys.stringKey(frame.key), frame.slot));
    return value != null ? value : frame.path;
  }
}
