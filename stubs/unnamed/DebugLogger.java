package unnamed;

import android.util.Log;

/** Stands for CameraX Logger: debug level and above are on by default, lower levels per tag. */
public final class DebugLogger {
    public static boolean isLoggable(String tag, int level) {
        return level >= Log.DEBUG || Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        if (isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void log(String tag, String message, Throwable failure) {
        if (isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, failure);
        }
    }
}
