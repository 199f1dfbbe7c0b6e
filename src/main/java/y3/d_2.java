package y3;

/** The update the dialog offers, as the download (e0_2 body 10) reads it: a the version tag, d the APK URL or null. */
public final class d_2 {
    public final String a;
    public final String d;

    public d_2(app.tunnel.AppReleaseInfo release) {
        a = release.versionTag;
        d = release.apkDownloadUrl;
    }
}
