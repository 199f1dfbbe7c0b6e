package app.tunnel;

/** A finished download and its APK file. */
public final class UpdateDownloaded extends UpdateDownloadResult {
    public final java.io.File apk;

    public UpdateDownloaded(java.io.File apk) {
        this.apk = apk;
    }
}
