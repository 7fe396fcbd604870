package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

/**
 * The VPN status shared by the UI and the ":vpn" process: a small JSON file in the files directory,
 * replaced whole on each write and re-read on each read, so each process sees the other's writes.
 */
public class SetBase {

    private static File file(Context context) {
        return new File(context.getFilesDir(), "vpn_status.json");
    }

    /** The persisted status; "off" when none was written or the file cannot be read. */
    public static ConnectionStatus status(Context context) {
        try {
            File file = file(context);
            if (file.isFile()) {
                JSONObject json = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                return new ConnectionStatus(json.optString("state", "off"), text(json, "error"), text(json, "detail"),
                        text(json, "place"), text(json, "country"), text(json, "ip"), 0);
            }
        } catch (Exception e) {
            // a half-written or foreign file reads as "off"
        }
        return new ConnectionStatus("off", null, null, null, null, null, 62);
    }

    private static String text(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    public static void reportState(Context context, String state, String error) {
        post(context, new ConnectionStatus(state, error, null, null, null, null, 60));
    }

    /** Writes the whole status (the after-connect check adds detail, place, country and IP). */
    public static synchronized void post(Context context, ConnectionStatus status) {
        try {
            JSONObject json = new JSONObject().put("state", status.state).put("error", status.error).put("detail", status.detail)
                    .put("place", status.place).put("country", status.country).put("ip", status.ip);
            File file = file(context);
            File temp = new File(file.getPath() + ".tmp");
            FilesKt.writeText(temp, json.toString(), Charsets.UTF_8);
            temp.renameTo(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
