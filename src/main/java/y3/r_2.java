package y3;

import android.content.Context;
import app.tunnel.DeviceUtils;

/** DeviceUtils' install steps under their obfuscated names (e0_2 body 10). */
public final class r_2 {
    /** The APK to the installer. */
    public static void c(Context context, java.io.File apk) {
        DeviceUtils.openApkFile(context, apk);
    }

    /** The settings page that allows installs from this app. */
    public static void d(Context context) {
        DeviceUtils.openUnknownSourcesSettings(context);
    }
}
