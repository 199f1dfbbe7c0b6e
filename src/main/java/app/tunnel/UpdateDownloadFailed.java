package app.tunnel;

/** A failed download and its message. */
public final class UpdateDownloadFailed extends UpdateDownloadResult {
    public final String message;

    public UpdateDownloadFailed(String message) {
        this.message = message;
    }
}
