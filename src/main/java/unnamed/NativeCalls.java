package unnamed;

import android.util.Base64;

import com.alvelio.core.libXray.LibXray;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's calls into libXray, whose replies are base64 of {"success", "data" | "error"} JSON;
 * merged with Compose's start alignment of a column.
 */
public final class NativeCalls {
    public static final Object defaultAlignment = new Object();

    private NativeCalls() {
    }

    /** Calls the libXray function named by method and returns its decoded reply. */
    public static JSONObject call(String method, Object arg) throws JSONException {
        if (!method.equals("xrayVersion")) {
            throw new IllegalArgumentException(method);
        }
        return new JSONObject(new String(Base64.decode(LibXray.xrayVersion(), Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
