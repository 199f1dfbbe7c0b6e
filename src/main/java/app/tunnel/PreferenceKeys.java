/*
 * Gives access to the settings preference store and builds per-slot variants of setting keys.
 * getDataStore creates at most one store per files directory, keeps it in a map, and holds the
 * class lock while doing so. suffixKey turns a base key plus a slot number into a new key name.
 */
package app.tunnel;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import java.io.File;

public final class PreferenceKeys {
  /**
   * Holds one property reference, naming dataStore and its getter signature; the array has exactly
   * one element.
   */
  public static final z4.c_2[] delegatedProperties;

  static {
    z4.c_2[] properties = new z4.c_2[1];
    t4.n_2 propertyReference = new t4.n_2(t4.a_2.b, PreferenceKeys.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
    properties[0] = propertyReference;
    delegatedProperties = properties;
  }

  /**
   * Keyed by the store file; it is only read and written inside the synchronized getDataStore.
   */
  private static final java.util.HashMap<File, DataStore<Preferences>> stores = new java.util.HashMap<>();

  // The `dataStore` property above: one store per process, on files/datastore/settings.preferences_pb
  // (one per files dir: Robolectric tests each have theirs, and earlier tests' apps may still ask).
  public static synchronized DataStore<Preferences> getDataStore(Context context) {
    // Because the application context is used, every Context of one app resolves to the same file
    // and therefore to the same store.
    File file = new File(context.getApplicationContext().getFilesDir(), "datastore/settings.preferences_pb");
    // computeIfAbsent builds the store on the first call for a file. Later calls get that same
    // instance, whose file supplier returns f.
    return stores.computeIfAbsent(file, f -> PreferenceDataStoreFactory.INSTANCE.create(null, () -> f));
  }

  // Derives the per-instance variant of a key by appending the index to its name
  public static final Preferences.Key suffixKey(PreferenceKeys self, Preferences.Key base, int slot) {
    // Slot 0 keeps the base key itself, so the first instance uses the unsuffixed name.
    if (slot == 0) {
      return base;
    }

    // A base named "port" with slot 2 gives "port_2"; a negative slot is not rejected and gives
    // "port_-1".
    String name = base.getName() + "_" + slot;
    // Keys 1 to 32, then keys 33 to 37, then keys 38 to 43 are checked in turn. Each group yields
    // the same new key built from name, so the groups differ only in the order of the checks.
    if (!base.equals(SettingKeys.SETTING_KEY_1) && !base.equals(SettingKeys.SETTING_KEY_2) && !base.equals(SettingKeys.SETTING_KEY_3) && !base.equals(SettingKeys.SETTING_KEY_4)
        && !base.equals(SettingKeys.SETTING_KEY_5) && !base.equals(SettingKeys.SETTING_KEY_6) && !base.equals(SettingKeys.SETTING_KEY_7) && !base.equals(SettingKeys.SETTING_KEY_8)
        && !base.equals(SettingKeys.SETTING_KEY_9) && !base.equals(SettingKeys.SETTING_KEY_10) && !base.equals(SettingKeys.SETTING_KEY_11) && !base.equals(SettingKeys.SETTING_KEY_12)
        && !base.equals(SettingKeys.SETTING_KEY_13) && !base.equals(SettingKeys.SETTING_KEY_14) && !base.equals(SettingKeys.SETTING_KEY_15) && !base.equals(SettingKeys.SETTING_KEY_16)
        && !base.equals(SettingKeys.SETTING_KEY_17) && !base.equals(SettingKeys.SETTING_KEY_18) && !base.equals(SettingKeys.SETTING_KEY_19) && !base.equals(SettingKeys.SETTING_KEY_20)
        && !base.equals(SettingKeys.SETTING_KEY_21) && !base.equals(SettingKeys.SETTING_KEY_22) && !base.equals(SettingKeys.SETTING_KEY_23) && !base.equals(SettingKeys.SETTING_KEY_24)
        && !base.equals(SettingKeys.SETTING_KEY_25) && !base.equals(SettingKeys.SETTING_KEY_26) && !base.equals(SettingKeys.SETTING_KEY_27) && !base.equals(SettingKeys.SETTING_KEY_28)
        && !base.equals(SettingKeys.SETTING_KEY_29) && !base.equals(SettingKeys.SETTING_KEY_30) && !base.equals(SettingKeys.SETTING_KEY_31) && !base.equals(SettingKeys.SETTING_KEY_32)) {
      if (base.equals(SettingKeys.SETTING_KEY_33) || base.equals(SettingKeys.SETTING_KEY_34) || base.equals(SettingKeys.SETTING_KEY_35) || base.equals(SettingKeys.SETTING_KEY_36)
          || base.equals(SettingKeys.SETTING_KEY_37)) {
      } else {
        if (base.equals(SettingKeys.SETTING_KEY_38) || base.equals(SettingKeys.SETTING_KEY_39) || base.equals(SettingKeys.SETTING_KEY_40) || base.equals(SettingKeys.SETTING_KEY_41)
            || base.equals(SettingKeys.SETTING_KEY_42) || base.equals(SettingKeys.SETTING_KEY_43)) {
          return new Preferences.Key(name);
        }

        // A base outside keys 1 to 43 is passed to b.c_2.t with its name; if that call returns,
        // the method returns null rather than a key.
        b.c_2.t("Unsupported key type: " + base.getName());

        return null;
      }

      return new Preferences.Key(name);
    }

    return new Preferences.Key(name);
  }
}
