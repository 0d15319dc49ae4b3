// Reads the roots a FileProvider authority serves from its FILE_PROVIDER_PATHS meta-data, as the
// androidx FileProvider declared in the manifest does, so content Uris built here match what it
// serves; e() drops a trailing slash.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Path strategies are built once per authority and shared by all callers; the class has only
 * static members and cannot be instantiated.
 */
public final class FileProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    /**
     * Keyed by authority. An entry is never removed, so later calls for the same authority get the
     * first parsed strategy, even if they pass different flags.
     */
    private static final HashMap<String, zw0> cache = new HashMap<>();

    private FileProvider() {
    }

    /**
     * Returns the cached strategy, or parses it and caches it. Holding the map's lock during the
     * parse means concurrent first calls for one authority parse only once. A parse failure
     * becomes an IllegalArgumentException, and nothing is cached for that authority.
     */
    public static zw0 c(Context context, String authority, int flags) {
        synchronized (cache) {
            zw0 strategy = cache.get(authority);
            if (strategy == null) {
                try {
                    strategy = parsePathStrategy(context, authority, flags);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                cache.put(authority, strategy);
            }
            return strategy;
        }
    }

    private static zw0 parsePathStrategy(Context context, String authority, int flags) throws IOException, XmlPullParserException {
        zw0 strategy = new zw0(authority);
        // The caller's flags are ORed with GET_META_DATA, which is needed because loadXmlMetaData
        // below reads from this ProviderInfo's meta-data.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA | flags);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
        if (parser == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        int type;
        // Walks every parser event to the end of the document and acts only on start tags. The
        // root element and any unknown tag fall through the switch with a null base, so they add
        // nothing.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = parser.getName();
            // Both attributes may be null. A null path maps the name to the base directory itself,
            // and the name is passed on as read.
            String name = parser.getAttributeValue(null, "name");
            String path = parser.getAttributeValue(null, "path");
            File base = null;
            switch (tag) {
                case "root-path":
                    base = new File("/");
                    break;
                case "files-path":
                    base = context.getFilesDir();
                    break;
                case "cache-path":
                    base = context.getCacheDir();
                    break;
                case "external-path":
                    base = Environment.getExternalStorageDirectory();
                    break;
                case "external-files-path": {
                    // Only the first directory (primary storage) is used. An empty array, or a
                    // null first entry, leaves base null, and the tag is skipped.
                    File[] dirs = context.getExternalFilesDirs(null);
                    base = dirs.length > 0 ? dirs[0] : null;
                    break;
                }
                case "external-cache-path": {
                    File[] dirs = context.getExternalCacheDirs();
                    base = dirs.length > 0 ? dirs[0] : null;
                    break;
                }
                case "external-media-path": {
                    File[] dirs = context.getExternalMediaDirs();
                    base = dirs.length > 0 ? dirs[0] : null;
                    break;
                }
                default:
            }
            if (base != null) {
                // For example, files-path with path "images/" adds the root new
                // File(getFilesDir(), "images/") under that name.
                strategy.addRoot(name, path != null ? new File(base, path) : base);
            }
        }
        parser.close();
        return strategy;
    }

    /**
     * Removes at most one slash: "a/b/" becomes "a/b", "a//" becomes "a/", and "" is returned
     * unchanged.
     */
    public static String e(String path) {
        if (path.length() > 0 && path.charAt(path.length() - 1) == '/') {
            return path.substring(0, path.length() - 1);
        }
        return path;
    }
}
