package unnamed;

import android.content.Context;

import com.alvelio.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The endpoint settings of the VPN service: a default in the resources, overridden by the "ui"
 * preference of the same name. {@link #sources} are the IP-info services of the after-connect check.
 */
public final class GeoEndpoints {
    private GeoEndpoints() {}

    /** The IP-info URLs, tried in order; set by {@link #load} when the service starts. */
    public static volatile List<String> sources = new ArrayList<>();

    public static void load(Context context) {
        String override = prefs(context).getString(context.getResources().getResourceEntryName(R.array.ip_info_sources), null);
        sources = override == null
                ? Arrays.asList(context.getResources().getStringArray(R.array.ip_info_sources))
                : Arrays.asList(override.trim().split("\\s+"));
    }

    /** The URL setting named by a string resource. */
    public static String url(Context context, int resId) {
        return prefs(context).getString(context.getResources().getResourceEntryName(resId), context.getString(resId));
    }

    // The settings are written by the UI process, so the ":vpn" process rereads the file.
    @SuppressWarnings("deprecation")
    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ui", Context.MODE_MULTI_PROCESS);
    }
}
