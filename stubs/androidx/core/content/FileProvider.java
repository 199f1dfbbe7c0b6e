// Stand-in for androidx.core's FileProvider, written from its callers: the provider the manifest declares, c() reads
// its path configuration (meta-data android.support.FILE_PROVIDER_PATHS) and a() is removeTrailingSlash.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import java.io.File;
import org.xmlpull.v1.XmlPullParser;

public class FileProvider extends ContentProvider {
    /** getPathStrategy(context, authority, resourceId): the roots of the provider's paths file. */
    @SuppressWarnings("unchecked")
    public static w2.a_2 c(Context context, String authority, int resourceId) {
        w2.a_2 strategy = new w2.a_2(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                File base = base(context, in.getName());
                if (base != null) {
                    String path = in.getAttributeValue(null, "path");
                    strategy.b.put(in.getAttributeValue(null, "name"),
                            (path == null ? base : new File(base, path)).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    private static File base(Context context, String tag) {
        switch (tag) {
            case "root-path": return new File("/");
            case "files-path": return context.getFilesDir();
            case "cache-path": return context.getCacheDir();
            case "external-path": return android.os.Environment.getExternalStorageDirectory();
            case "external-files-path": return context.getExternalFilesDir(null);
            case "external-cache-path": return context.getExternalCacheDir();
            default: return null;
        }
    }

    /** removeTrailingSlash */
    public static String a(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Always returns null here. androidx's FileProvider answers a query with a cursor holding
        // the file's display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        // Null here, where FileProvider returns the MIME type for the file's extension.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // FileProvider throws UnsupportedOperationException for both insert and update, whereas
        // this stub returns null and 0.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // FileProvider deletes the file and returns 1 on success, whereas this stub deletes
        // nothing.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
