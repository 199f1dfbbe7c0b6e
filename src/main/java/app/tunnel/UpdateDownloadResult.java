package app.tunnel;

/** The update download's result: UpdateDownloaded with the APK file, or UpdateDownloadFailed with the failure's message. */
public abstract class UpdateDownloadResult {
}
