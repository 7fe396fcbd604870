package unnamed;

import com.alvelio.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * The geo data files in the files directory, each with the string resource of its download URL
 * (a setting, see {@link GeoEndpoints#url}).
 */
public final class GeoData {
    private GeoData() {}

    /** (URL resource id, file name) pairs. */
    public static final List files = Arrays.asList(
            new ObjectPair(R.string.geosite_url, "geosite.dat"),
            new ObjectPair(R.string.geoip_url, "geoip.dat"),
            new ObjectPair(R.string.geoip_countries_url, "geoip_countries.dat"));

    public static boolean exists(File dir, String name) {
        return new File(dir, name).isFile();
    }

    /**
     * Downloads every file into dir, reporting each name to progress. A file is replaced only
     * once it has arrived whole; the first failure ends the download with an exception.
     */
    public static void download(File dir, ServiceAction progress) throws Exception {
        for (Object item : files) {
            ObjectPair entry = (ObjectPair) item;
            String name = (String) entry.second;
            progress.invoke(progress.service.getString(R.string.geo_downloading_file, name));
            HttpURLConnection connection = (HttpURLConnection) new URL(GeoEndpoints.url(progress.service, (Integer) entry.first)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            File temp = new File(dir, name + ".tmp");
            try {
                if (connection.getResponseCode() != 200) throw new IllegalStateException(name + ": HTTP " + connection.getResponseCode());
                long size = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[65536];
                    for (int n; (n = in.read(buffer)) > 0; size += n) out.write(buffer, 0, n);
                }
                if (size == 0) throw new IllegalStateException(name + ": empty file");
                if (!temp.renameTo(new File(dir, name))) throw new IllegalStateException(name + ": cannot be saved");
            } finally {
                temp.delete();
                connection.disconnect();
            }
        }
    }
}
