/*
 * Talks to the GitHub REST API and reads what it returns. fetch performs one GET and yields the
 * body text or null. parseRelease and parse pick a tag and an APK asset out of a release JSON
 * object, and extractTag pulls a tag from a release page URL. normalizeTag is the shared step that
 * strips whitespace and a leading v, and isNewer compares two tags numerically through parts;
 * nothing is kept between calls.
 */
package app.tunnel;

import android.util.Log;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * GitHub releases: the GET of an API URL, a release's fields and the compare of version tags.
 */
public final class ReleaseApi {
    /** A release page's tag, as in ".../releases/tag/v1.4". */
    public static final b5.g_2 tagPattern = new b5.g_2("/releases/tag/([^/?#]+)");

    private ReleaseApi() {
    }

    /** The body of a 2xx answer, or null on any other answer or failure. */
    public static String fetch(String url) {
        // conn is declared outside try so finally can disconnect whether the call returned,
        // answered with a bad code or threw; every failure ends in null rather than an exception.
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestProperty("Accept", "application/vnd.github+json");
            conn.setRequestProperty("User-Agent", "WDTTAndroid/1.3.3");
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            int code = conn.getResponseCode();
            // Any code outside 200 to 299 returns null without reading the body.
            if (code < 200 || code >= 300) {
                Log.w("WDTT", "[WARN] GitHub API " + code + " for " + url);
                return null;
            }
            return read(conn.getInputStream());
        } catch (Exception e) {
            Log.w("WDTT", "[WARN] GitHub API failed for " + url, e);
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    static String read(InputStream in) throws java.io.IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // With a nonempty buffer, read returns at least one byte or -1, so the loop ends only
            // at end of stream.
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** The tag of a release page URL, without its "v", or null. */
    public static String extractTag(String url) {
        kotlin.text.MatchResult m = tagPattern.regex.find(url, 0);
        if (m == null) return null;
        // Example: .../releases/tag/v1.4?x=1 captures v1.4, which stops at ?, and yields 1.4; a
        // tag that is only v yields null.
        String tag = normalizeTag(m.getGroupValues().get(1));
        return tag.isEmpty() ? null : tag;
    }

    /** A release of the API (its tag, page and the first .apk asset), or null without a tag. */
    public static AppReleaseInfo parseRelease(JSONObject json) {
        String tag = normalizeTag(json.optString("tag_name"));
        if (tag.isEmpty()) return null;
        String apk = null;
        JSONArray assets = json.optJSONArray("assets");
        // Only the first asset whose name ends in .apk, in any case, is kept. An asset with no
        // download URL leaves apk null, and the search goes on.
        for (int i = 0; assets != null && apk == null && i < assets.length(); i++) {
            JSONObject asset = assets.optJSONObject(i);
            if (asset != null && asset.optString("name").toLowerCase().endsWith(".apk")) {
                apk = asset.optString("browser_download_url", null);
            }
        }
        String page = json.optString("html_url", "https://github.com/example-user/example-app/releases/tag/v" + tag);
        return new AppReleaseInfo(tag, page, ReleaseSource.Release, apk);
    }

    /** The APK URL of a release (the lookup by tag wants only that), or null. */
    public static String parse(JSONObject json) {
        AppReleaseInfo release = parseRelease(json);
        return release == null ? null : release.apkDownloadUrl;
    }

    /** Whether remote is a higher version than local (numbers compared part by part, "v" and suffixes ignored). */
    public static boolean isNewer(String local, String remote) {
        List<Integer> a = parts(local), b = parts(remote);
        for (int i = 0; i < Math.max(a.size(), b.size()); i++) {
            // The shorter list counts as zeros, so 1.4 and 1.4.0 are equal; 1.9 against 1.10
            // compares 9 with 10 and reports newer.
            int x = i < a.size() ? a.get(i) : 0, y = i < b.size() ? b.get(i) : 0;
            if (x != y) return y > x;
        }
        return false;
    }

    private static List<Integer> parts(String version) {
        List<Integer> parts = new ArrayList<>();
        for (String part : normalizeTag(version).split("\\.")) {
            // Keeps the leading digits of a part, so 1-beta gives 1. The first part with no
            // leading digit ends the list, so 1.x.3 gives only [1] and an empty version gives [].
            String digits = part.replaceFirst("^(\\d*).*$", "$1");
            if (digits.isEmpty()) break;
            // Nine digits at most keep parseInt within int range.
            parts.add(Integer.parseInt(digits.length() > 9 ? digits.substring(0, 9) : digits));
        }
        return parts;
    }

    /** A tag trimmed and without its leading "v". */
    public static String normalizeTag(String tag) {
        String t = tag == null ? "" : tag.trim();
        // Only one leading v is removed, and the rest is trimmed again, so " V 2.1 " becomes 2.1.
        return t.startsWith("v") || t.startsWith("V") ? t.substring(1).trim() : t;
    }
}
