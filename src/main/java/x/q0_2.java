// A merged lambda class holding a Compose lambda and one of the app's: kind 0 is the text-selection pointer block run
// in coroutineScope (b0_2.kt:148; with no gesture engine it returns at once), kind 1 the update download (e0_2 body
// 10), which returns an UpdateDownloadResult.
package x;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.tunnel.UpdateDownloadFailed;
import app.tunnel.UpdateDownloadProgress;
import app.tunnel.UpdateDownloadResult;
import app.tunnel.UpdateDownloaded;

public final class q0_2 implements s4.e_2 {
    /**
     * Fixed by whichever constructor was used; f branches on it, and only kind 1 sets the other
     * fields.
     */
    public final int kind;
    private final Context context;
    private final String url;
    /**
     * Receives the fraction done through h; it is null for kind 0, which never reaches download.
     */
    private final s4.c_2 progress;

    public q0_2(n1.e0_2 pointerScope, u0_2 selectionManager, k4.c_2 completion) {
        kind = 0;
        context = null;
        url = null;
        progress = null;
    }

    public q0_2(Context context, String url, UpdateDownloadProgress progress, k4.c_2 completion) {
        kind = 1;
        this.context = context;
        this.url = url;
        this.progress = progress;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        // Any kind other than 0 downloads, synchronously, so the thread that calls f is blocked on
        // network I/O until the download ends.
        return kind == 0 ? kotlin.Unit.INSTANCE : download();
    }

    /** Fetches the APK into the cache (the file provider's "updates" root), handing on the fraction done. */
    private UpdateDownloadResult download() {
        // Always the same cache file name, so each download overwrites the file left by the one
        // before.
        File apk = new File(context.getCacheDir(), "update.apk");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("User-Agent", "WDTTAndroid/1.3.3");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            // Any status outside 200 to 299, for example 404, fails as "HTTP 404" before the file
            // is opened.
            if (code < 200 || code >= 300) return new UpdateDownloadFailed("HTTP " + code);
            // This is -1 when the server sends no length, and then no progress is reported at all.
            long total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buf = new byte[64 * 1024];
                long done = 0;
                // read returns -1 at end of stream, which stops the loop; each chunk is written
                // out before progress is reported.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    // The long done is cast to float before the division, so a 1000-byte body read
                    // as 500 then 500 reports 0.5 then 1.0, not 0 by integer division.
                    if (total > 0) progress.h((float) done / total);
                }
            }
            return new UpdateDownloaded(apk);
        } catch (Exception e) {
            // Any failure, including a timeout or a broken stream, deletes the partial file; a
            // null message turns into the text "null" through String.valueOf.
            apk.delete();
            return new UpdateDownloadFailed(String.valueOf(e.getMessage()));
        } finally {
            // Runs on success and on both failure paths, including the early HTTP status return.
            if (conn != null) conn.disconnect();
        }
    }
}
