package app.tunnel;

/** The update the dialog offers, as the download (e0_2 body 10) reads it: its version tag and its APK URL or null. */
public final class UpdateOffer {
    public final String versionTag;
    public final String apkDownloadUrl;

    public UpdateOffer(AppReleaseInfo release) {
        versionTag = release.versionTag;
        apkDownloadUrl = release.apkDownloadUrl;
    }
}
