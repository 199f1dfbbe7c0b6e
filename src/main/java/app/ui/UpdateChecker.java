/*
 * Runs one of seven background jobs chosen by mode: two that only complete, two that return the
 * calling thread's Choreographer, an update check against GitHub, a tunnel start, and a reader for
 * the running process's output. f always obtains a new instance with the same mode from m and runs
 * q on it with Unit, so q holds the real work. The update check tries the web release page, the
 * release API and the release list, always fetches the tag list too, and returns the newer of the
 * best release and best tag, or null. The last two jobs read and write state held in AppState.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.Choreographer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tunnel.AppReleaseInfo;
import app.tunnel.AppState;
import app.tunnel.OutputLineHandler;
import app.tunnel.ReleaseApi;
import app.tunnel.ReleaseSource;
import app.tunnel.TunnelParams;
import kotlin.Unit;

public final class UpdateChecker extends m4.i_2 implements s4.e_2 {
    /**
     * Values 0 to 5 select their own case in f, m and q; any other value takes the default branch,
     * which m records as 6 in the copy it makes.
     */
    public final int mode;

    /**
     * arity goes straight to the superclass; copies made by m always pass 2.
     */
    public UpdateChecker(int arity, k4.c_2 completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    /**
     * Modes 2, 3 and 4 return q's result, so the Choreographer or the release found reaches the
     * caller; the other modes drop it and return Unit. obj must match the cast for the mode
     * (n1.e0_2, g5.f_2 or d5.b0_2), or a ClassCastException is thrown.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                UpdateChecker task = (UpdateChecker) m((n1.e0_2) obj, (k4.c_2) obj2);
                Unit unit = Unit.INSTANCE;
                task.q(unit);
                return unit;
            }
            case 1: {
                UpdateChecker task = (UpdateChecker) m((g5.f_2) obj, (k4.c_2) obj2);
                Unit unit = Unit.INSTANCE;
                task.q(unit);
                return unit;
            }
            case 2:
                return ((UpdateChecker) m((d5.b0_2) obj, (k4.c_2) obj2)).q(Unit.INSTANCE);
            case 3:
                return ((UpdateChecker) m((d5.b0_2) obj, (k4.c_2) obj2)).q(Unit.INSTANCE);
            case 4: {
                return ((UpdateChecker) m((d5.b0_2) obj, (k4.c_2) obj2)).q(Unit.INSTANCE);
            }
            case 5: {
                UpdateChecker task = (UpdateChecker) m((d5.b0_2) obj, (k4.c_2) obj2);
                Unit unit = Unit.INSTANCE;
                task.q(unit);
                return unit;
            }
            default: {
                UpdateChecker task = (UpdateChecker) m((d5.b0_2) obj, (k4.c_2) obj2);
                Unit unit = Unit.INSTANCE;
                task.q(unit);
                return unit;
            }
        }
    }

    /**
     * obj is ignored; the result is a new instance bound to completion with the same mode.
     */
    @Override
    public final k4.c_2 m(Object obj, k4.c_2 completion) {
        switch (this.mode) {
            case 0: {
                UpdateChecker task = new UpdateChecker(2, completion, 0);
                return task;
            }
            case 1: {
                UpdateChecker task = new UpdateChecker(2, completion, 1);
                return task;
            }
            case 2: {
                UpdateChecker task = new UpdateChecker(2, completion, 2);
                return task;
            }
            case 3: {
                UpdateChecker task = new UpdateChecker(2, completion, 3);
                return task;
            }
            case 4: {
                UpdateChecker task = new UpdateChecker(2, completion, 4);
                return task;
            }
            case 5: {
                UpdateChecker task = new UpdateChecker(2, completion, 5);
                return task;
            }
            default: {
                UpdateChecker task = new UpdateChecker(2, completion, 6);
                return task;
            }
        }
    }

    @Override
    public final Object q(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every case first hands obj to l1.c_2.H before doing anything else.
        switch (this.mode) {
            case 0:
                l1.c_2.H(obj);
                return unit;
            case 1:
                l1.c_2.H(obj);
                return unit;
            case 2:
                l1.c_2.H(obj);
                return Choreographer.getInstance();
            case 3:
                l1.c_2.H(obj);
                return Choreographer.getInstance();
            case 4: {
                l1.c_2.H(obj);
                b5.g_2 tagPattern = ReleaseApi.tagPattern;
                // latest holds the best release found so far and latestTag the best tag; both stay
                // null if every source fails.
                AppReleaseInfo latest = null;
                AppReleaseInfo latestTag = null;
                // The web redirect is tried first, then the API's latest release, then the release list;
                // the newest tag is compared with the result at the end.
                HttpURLConnection httpURLConnection = null;
                try {
                    URLConnection openConnection = new URL("https://github.com/example-user/example-app/releases/latest").openConnection();
                    openConnection.getClass();
                    httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setRequestProperty("Cache-Control", "no-cache, no-store, max-age=0");
                    httpURLConnection.setRequestProperty("Pragma", "no-cache");
                    httpURLConnection.setRequestProperty("Expires", "0");
                    // Redirects are not followed, so the Location header of the latest-release
                    // page can be read and passed to ReleaseApi.extractTag without loading the
                    // target.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setRequestProperty("Accept", "text/html,*/*");
                    httpURLConnection.setRequestProperty("User-Agent", "WDTTAndroid/1.3.3");
                    // Connect and read each wait at most 8000 ms.
                    httpURLConnection.setConnectTimeout(8000);
                    httpURLConnection.setReadTimeout(8000);
                    int responseCode = httpURLConnection.getResponseCode();
                    String location = httpURLConnection.getHeaderField("Location");
                    ReleaseSource releaseSource = ReleaseSource.Release;
                    if (location != null && !b5.h_2.W(location)) {
                        // Location is resolved against the page address, so a relative path
                        // becomes an absolute URL before the tag is taken from it.
                        String url = new URL(new URL("https://github.com/example-user/example-app/releases/latest"), location).toString();
                        url.getClass();
                        String normalized = ReleaseApi.extractTag(url);
                        if (normalized != null && !b5.h_2.W(normalized)) {
                            latest = new AppReleaseInfo(normalized, url, releaseSource, null);
                        }
                    }
                    // Without a usable redirect, the page body is the second chance, but only for
                    // a 2xx response; any other code goes straight to the warning.
                    if (latest == null) {
                        String htmlTag = null;
                        if (200 <= responseCode && responseCode < 300) {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            inputStream.getClass();
                            Charset charset = b5.a_2.a;
                            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                            String html;
                            try {
                                // If reading throws, the reader and the error go to j5.b_2.v and
                                // the error is rethrown into the outer catch; on success the
                                // reader is closed explicitly.
                                html = j5.a_2.N(bufferedReader);
                            } catch (Throwable th) {
                                j5.b_2.v(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                            // Group 1 takes the text after /releases/tag/ up to a quote, ?, # or
                            // <; for a body containing /releases/tag/v2.0.1" it yields v2.0.1.
                            Pattern compile = Pattern.compile("/releases/tag/([^\"?#<]+)");
                            compile.getClass();
                            Matcher matcher = compile.matcher(html);
                            matcher.getClass();
                            b5.f_2 match = l1.c_2.g(matcher, 0, html);
                            List groups = match != null ? match.h() : null;
                            htmlTag = groups != null && 1 < groups.size() ? (String) groups.get(1) : null;
                        }
                        if (htmlTag == null || b5.h_2.W(htmlTag)) {
                            Log.w("WDTT", "[WARN] Update check: GitHub web fallback returned " + responseCode);
                        } else {
                            // The release link is built from the tag alone, so it points at that
                            // tag's page.
                            String releaseUrl = "https://github.com/example-user/example-app/releases/tag/".concat(htmlTag);
                            latest = new AppReleaseInfo(htmlTag, releaseUrl, releaseSource, null);
                        }
                    }
                } catch (Exception e1) {
                    // Any exception here, such as a failed connect or a timeout, is only logged,
                    // and the API sources below still run.
                    Log.w("WDTT", "[WARN] Update check: GitHub web fallback failed", e1);
                } finally {
                    // The connection is closed whether the block finished or threw, as long as it
                    // was opened.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }

                // The API is consulted only when neither web path produced a release; a null
                // result from ReleaseApi.fetch skips parsing.
                if (latest == null) {
                    String latestBody = ReleaseApi.fetch("https://api.github.com/repos/example-user/example-app/releases/latest");
                    if (latestBody != null) {
                        JSONObject latestJson;
                        try {
                            latestJson = new JSONObject(latestBody);
                        } catch (Exception parseError) {
                            Log.w("WDTT", "[WARN] Update check: failed to parse latest release", parseError);
                            // A parse failure is logged and treated like no answer, which lets the
                            // list fallback run.
                            latestJson = null;
                        }
                        if (latestJson != null) {
                            latest = ReleaseApi.parseRelease(latestJson);
                        }
                    }
                    if (latest == null) {
                        String releasesBody = ReleaseApi.fetch("https://api.github.com/repos/example-user/example-app/releases?per_page=30");
                        if (releasesBody != null) {
                            JSONArray releases;
                            try {
                                releases = new JSONArray(releasesBody);
                            } catch (Exception parseError) {
                                Log.w("WDTT", "[WARN] Update check: failed to parse releases list", parseError);
                                releases = null;
                            }
                            if (releases != null) {
                                int length = releases.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject release = releases.optJSONObject(i);
                                    // optBoolean returns false for a missing key, so entries
                                    // without draft or prerelease fields count as full releases.
                                    if (release != null && !release.optBoolean("draft") && !release.optBoolean("prerelease")) {
                                        AppReleaseInfo candidate = ReleaseApi.parseRelease(release);
                                        // The first parsable candidate is always taken; later ones
                                        // replace it only when isNewer(latest, candidate) holds.
                                        if (candidate != null && (latest == null || ReleaseApi.isNewer(latest.versionTag, candidate.versionTag))) {
                                            latest = candidate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The tag list, up to 100 entries, is fetched on every run, even when a release
                // was already found, so a tag newer than every release can still win.
                String tagsBody = ReleaseApi.fetch("https://api.github.com/repos/example-user/example-app/tags?per_page=100");
                if (tagsBody != null) {
                    JSONArray tags;
                    try {
                        tags = new JSONArray(tagsBody);
                    } catch (Exception parseError) {
                        Log.w("WDTT", "[WARN] Update check: failed to parse tags list", parseError);
                        tags = null;
                    }
                    if (tags != null) {
                        int length = tags.length();
                        for (int i = 0; i < length; ++i) {
                            JSONObject tagJson = tags.optJSONObject(i);
                            if (tagJson != null) {
                                String name = tagJson.optString("name");
                                name.getClass();
                                String tag = ReleaseApi.normalizeTag(name);
                                if (!b5.h_2.W(tag)) {
                                    String treeUrl = "https://github.com/example-user/example-app/tree/".concat(tag);
                                    // Tag entries link to the repository tree at that tag and are
                                    // marked ReleaseSource.Tag; they use the same replacement rule
                                    // as releases.
                                    AppReleaseInfo tagRelease = new AppReleaseInfo(tag, treeUrl, ReleaseSource.Tag, null);
                                    if (latestTag == null || ReleaseApi.isNewer(latestTag.versionTag, tag)) {
                                        latestTag = tagRelease;
                                    }
                                }
                            }
                        }
                    }
                }
                // Either side alone is returned as is. When both exist, the tag wins only if
                // isNewer(release, tag) holds, so a tie keeps the release; if both are null, the
                // result is null.
                return latest == null ? latestTag : (latestTag == null ? latest : (ReleaseApi.isNewer(latest.versionTag, latestTag.versionTag) ? latestTag : latest));
            }
            case 5: {
                l1.c_2.H(obj);
                AppState appState = AppState.INSTANCE;
                // getClass on the stored context and params throws NullPointerException if either
                // is unset, before startTunnel is reached.
                Context context = AppState.context;
                context.getClass();
                TunnelParams params = AppState.params;
                params.getClass();
                AppState.startTunnel(context, params, true);
                return unit;
            }
            default: {
                l1.c_2.H(obj);
                // Nothing is read or reset when no process is stored or it has no input stream.
                Process process = AppState.process;
                if (process != null) {
                    InputStream inputStream2 = process.getInputStream();
                    if (inputStream2 != null) {
                        Charset charset = b5.a_2.a;
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream2, charset);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        t4.p_2 lineRef = new t4.p_2();
                        StringBuilder sb = new StringBuilder();

                        try {
                            t4.s_2 lastOutputTime = new t4.s_2();
                            // The handler starts with the current time as its last-output
                            // timestamp and receives the line holder and buffer created above.
                            lastOutputTime.b = System.currentTimeMillis();

                            // The reader and an OutputLineHandler created with mode 2 go to
                            // j5.a_2.A; anything it throws lands in the catch below.
                            j5.a_2.A(bufferedReader, new OutputLineHandler(lastOutputTime, lineRef, sb, 2));
                        } catch (Exception readError) {
                            // An exception whose message matches read interrupted by close under
                            // b5.h_2.Q with flag true goes unreported; any other is posted as a
                            // sys_error log entry, and a null message becomes the text null
                            // through String.valueOf.
                            if (!b5.h_2.Q(String.valueOf(readError.getMessage()), "read interrupted by close", true)) {
                                AppState appState = AppState.INSTANCE;
                                AppState.postLog("sys_error", "Системная ошибка: " + readError.getMessage(), -1, true);
                            }
                        } finally {
                            // This finally block passes false to running through i(null, false)
                            // and clears AppState.process, whether reading ended normally or
                            // threw.
                            g5.n0_2 running = AppState.running;
                            Boolean c = Boolean.valueOf(false);
                            running.getClass();
                            running.i(null, c);
                            AppState.process = null;
                        }
                    }
                }
                return unit;
            }
        } // end of switch
    }
}
