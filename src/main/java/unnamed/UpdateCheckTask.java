package unnamed;

import android.content.pm.PackageInfo;
import com.alvelio.app.MainActivity;
import com.alvelio.app.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

/**
 * The update check, run on its own thread: reads the update feed ({@code versionCode},
 * {@code versionName}, {@code apk}), downloads a newer APK to the file that onCreate checks, and
 * hands it to the activity on the main thread. A user request also hears "up to date" or a failure.
 */
public final class UpdateCheckTask implements Runnable {
    public final MainActivity activity;
    public final boolean userRequested;

    public UpdateCheckTask(MainActivity activity, boolean userRequested) {
        this.activity = activity;
        this.userRequested = userRequested;
    }

    @Override
    public void run() {
        File apk = null;
        String version = null;
        int message = 0;
        try {
            String feedUrl = activity.getSharedPreferences("ui", 0).getString("updateFeedUrl", activity.getString(R.string.update_feed_url));
            JSONObject feed = new JSONObject(new String(fetch(feedUrl, null), StandardCharsets.UTF_8));
            if (feed.getLong("versionCode") <= AndroidCompat.versionCode(activity)) {
                message = R.string.update_up_to_date;
            } else {
                File dir = activity.getExternalFilesDir(null);
                File target = new File(dir == null ? activity.getFilesDir() : dir, "alvelio_update.apk");
                File part = new File(target.getPath() + ".part");
                fetch(new URL(new URL(feedUrl), feed.getString("apk")).toString(), part);
                // the same check as at launch: this package, and a higher version code
                PackageInfo info = activity.getPackageManager().getPackageArchiveInfo(part.getPath(), 0);
                if (info == null || !activity.getPackageName().equals(info.packageName)
                        || info.getLongVersionCode() <= AndroidCompat.versionCode(activity) || !part.renameTo(target)) {
                    part.delete();
                    message = R.string.update_failed;
                } else {
                    apk = target;
                    version = info.versionName == null ? feed.optString("versionName") : info.versionName;
                }
            }
        } catch (Exception e) {
            message = R.string.update_failed;
        }
        File found = apk;
        String foundVersion = version;
        int outcome = message;
        activity.mainHandler.post(() -> {
            activity.updateCheckRunning = false;
            if (found != null) {
                activity.updateFile = found;
                activity.updateVersion.setValue(foundVersion);
            } else if (userRequested) {
                activity.showLongToast(activity.getString(outcome));
            }
        });
    }

    /** GET the URL: the body, or written to the file when one is given. */
    private static byte[] fetch(String url, File into) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = into == null ? new ByteArrayOutputStream() : new FileOutputStream(into)) {
                in.transferTo(out);
                return into == null ? ((ByteArrayOutputStream) out).toByteArray() : null;
            }
        } finally {
            connection.disconnect();
        }
    }
}
