/*
 * Device helpers: opening a downloaded APK through a content URI, jumping to the unknown-sources
 * settings page, pushing a refresh to placed home-screen widgets, building a readable device name,
 * and deriving a hashed hardware id. Each launcher and broadcast swallows its own failures, so
 * callers never get an error back from them. Only getHwid keeps state, and it caches its result in
 * cachedHwid.
 */
package app.tunnel;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import app.hash.SetupStepContent;
import app.util.SimpleLambda;

import com.wdtt.client.VpnWidgetProvider;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class DeviceUtils {
  public static final q0.a_2 cache;
  /**
   * Null until getHwid first finishes; volatile so other threads see the stored value.
   */
  public static volatile String cachedHwid;

  static {
    cache = new q0.a_2(-1334952901, false, new SetupStepContent(27));
  }

  public static final void openApkFile(Context context, File apk) {
    String apkPath;
    // config.a is used as the URI authority, and config.b maps each root name to its directory, as
    // the code below reads them.
    w2.a_2 config = FileProvider.c(context, context.getPackageName() + ".fileprovider", 0);
    try {
      apkPath = apk.getCanonicalPath();
    } catch (IOException e) {
      m5.t_2.f(apk, "Failed to resolve canonical path for ");
      return;
    }

    // Pick the longest configured root that contains the file
    Map.Entry entry = null;
    // Appending "/" keeps a root like files/ap from matching files/apk; when two roots have equal
    // length the first entry seen is kept.
    for (Map.Entry candidate : (Set<Map.Entry>) config.b.entrySet()) {
      String root = ((File) candidate.getValue()).getPath();
      String canonicalPath = FileProvider.a(apkPath);
      String rootCanonicalPath = FileProvider.a(root);
      if (canonicalPath.equals(rootCanonicalPath) || canonicalPath.startsWith(rootCanonicalPath + "/")) {
        if (entry == null || root.length() > ((File) entry.getValue()).getPath().length()) {
          entry = candidate;
        }
      }
    }

    if (entry != null) {
      String rootPath = ((File) entry.getValue()).getPath();
      String relPath;
      // Example: root /x/files with apk /x/files/up/a.apk skips the root plus one separator, which
      // gives up/a.apk.
      if (rootPath.endsWith("/")) {
        relPath = apkPath.substring(rootPath.length());
      } else {
        relPath = apkPath.substring(rootPath.length() + 1);
      }

      // The key and the relative path are encoded separately, with "/" allowed in the path: key
      // apks and rel up/a b.apk give apks/up/a%20b.apk.
      String encodedPath = Uri.encode((String) entry.getKey()) + '/' + Uri.encode(relPath, "/");
      Uri uri = new Uri.Builder().scheme("content").authority(config.a).encodedPath(encodedPath).build();
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setDataAndType(uri, "application/vnd.android.package-archive");
      // NEW_TASK is needed to start from a non-activity context; the read grant lets the receiving
      // installer open the content URI.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      try {
        context.startActivity(intent);
      } catch (Throwable e) {
      }
    } else {
      m5.t_2.f(apkPath, "Failed to find configured root that contains ");
    }
  }

  public static final void openUnknownSourcesSettings(Context context) {
    Intent unknownSourcesIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
        Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(unknownSourcesIntent);
    } catch (Throwable t) {
    }
  }

  public static void refreshWidgets(Context context) {
    try {
      AppWidgetManager manager = AppWidgetManager.getInstance(context);
      ComponentName componentName = new ComponentName(context, VpnWidgetProvider.class);
      // No broadcast is sent when no widget of this provider is placed; the update carries every
      // placed id at once.
      int[] appWidgetIds = manager.getAppWidgetIds(componentName);
      if (appWidgetIds.length == 0) {
        return;
      }

      Intent updateIntent = new Intent(context, VpnWidgetProvider.class);
      updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
      updateIntent.putExtra("appWidgetIds", appWidgetIds);
      context.sendBroadcast(updateIntent);
    } catch (Throwable th) {
    }
  }

  public static String getDeviceName() {
    String manufacturer = Build.MANUFACTURER;
    String brand = manufacturer == null ? "" : manufacturer;
    if (brand.length() > 0) {
      // Only the first character is upper-cased, and Locale.ROOT keeps the device locale's case
      // rules out of it; an empty manufacturer stays empty.
      String upperManufacturer = String.valueOf(brand.charAt(0)).toUpperCase(Locale.ROOT);
      String restOfManufacturer = brand.substring(1);
      brand = upperManufacturer + restOfManufacturer;
    }

    String model = Build.MODEL;
    String deviceName = model == null ? "" : model;
    // The brand is prefixed unless b5.o_2.N(model, brand, true) holds or the brand passes
    // b5.h_2.W; if the final name passes W, "Android" is returned instead.
    if (!b5.o_2.N(deviceName, brand, true) && !b5.h_2.W(brand)) {
      deviceName = brand + ' ' + deviceName;
    }

    return b5.h_2.W(deviceName) ? "Android" : deviceName;
  }

  public static String getHwid(Context context) throws NoSuchAlgorithmException {
    String cached = cachedHwid;
    if (cached != null) {
      return cached;
    }

    String androidId;
    try {
      androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
    } catch (Throwable t) {
      androidId = null;
    }

    // A null ANDROID_ID becomes empty so one blank check covers both cases; when that check fails,
    // androidId is non-null and used as is.
    String raw = androidId;
    if (raw == null) {
      raw = "";
    }

    // Fall back to build properties when ANDROID_ID is missing or the well-known shared value
    String idSource = (b5.h_2.W(raw) || raw.equals("9774d56d682e549c")) ?
                  Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.DEVICE + "|" + Build.FINGERPRINT :
                  androidId;
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    // The fixed prefix and the separator are hashed together with the id source, so changing
    // either one changes every id.
    String input = "exampleapp-hwid-v1|" + idSource;
    Charset charset = b5.a_2.a;
    byte[] bytes = input.getBytes(charset);
    byte[] digestBytes = digest.digest(bytes);
    // The string from h4.j_2.T is passed through b5.h_2.d0(32, ...), and only that final value is
    // cached for later calls.
    String result = h4.j_2.T(digestBytes, "", new SimpleLambda(2), 30);
    return cachedHwid = b5.h_2.d0(32, result);
  }
}
