/*
 * Reads the roots named in a provider's paths XML once per authority and maps content URIs back to
 * canonical files under those roots.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import unnamed.FileProviderRoots;

/**
 * Stand-in for AndroidX core's FileProvider: shares files under the roots that the provider's
 * {@code android.support.FILE_PROVIDER_PATHS} XML names, as {@code content://authority/root/path}.
 * {@link #b} reads those roots (the app builds the URI itself), {@link #d} strips a trailing "/".
 */
public class FileProvider extends ContentProvider {
    private static final HashMap<String, FileProviderRoots> CACHE = new HashMap<>();

    /** The roots of the provider with this authority, read once from its paths XML. */
    public static FileProviderRoots b(Context context, String authority) {
        synchronized (CACHE) {
            FileProviderRoots roots = CACHE.get(authority);
            if (roots == null) {
                try {
                    roots = readRoots(context, authority);
                } catch (Exception e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                CACHE.put(authority, roots);
            }
            return roots;
        }
    }

    public static String d(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static FileProviderRoots readRoots(Context context, String authority) throws Exception {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        FileProviderRoots roots = new FileProviderRoots(authority);
        XmlResourceParser xml = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
        if (xml == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        for (int type = xml.next(); type != XmlResourceParser.END_DOCUMENT; type = xml.next()) {
            if (type != XmlResourceParser.START_TAG) {
                continue;
            }
            File base;
            switch (xml.getName()) {
                case "root-path": base = new File("/"); break;
                case "files-path": base = context.getFilesDir(); break;
                case "cache-path": base = context.getCacheDir(); break;
                case "external-path": base = Environment.getExternalStorageDirectory(); break;
                case "external-files-path": base = context.getExternalFilesDir(null); break;
                case "external-cache-path": base = context.getExternalCacheDir(); break;
                // external-media-path, which AndroidX supports, is ignored in this stub.
                default: base = null;
            }
            if (base != null) {
                String path = xml.getAttributeValue(null, "path");
                File root = path == null ? base : new File(base, path);
                roots.roots.put(xml.getAttributeValue(null, "name"), root.getCanonicalFile());
            }
        }
        return roots;
    }

    /** The file behind a content URI, refused when it leaves its root. */
    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        int slash = path.indexOf('/', 1);
        File root = b(getContext(), uri.getAuthority()).roots.get(Uri.decode(path.substring(1, slash)));
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        try {
            File file = new File(root, Uri.decode(path.substring(slash + 1))).getCanonicalFile();
            if (!file.getPath().startsWith(d(root.getPath()) + "/")) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        } catch (IOException e) {
            throw new FileNotFoundException("Failed to resolve canonical path for " + uri);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and the file always opens read-only in this stub, unlike AndroidX,
        // which honors the requested mode.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // AndroidX looks the extension up in MimeTypeMap, but here only .apk gets its own type.
        return uri.getPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Returns null, unlike AndroidX, which answers with the file's display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Throws, unlike AndroidX, which deletes the file and returns 1 or 0.
        throw new UnsupportedOperationException("No external deletes");
    }
}
