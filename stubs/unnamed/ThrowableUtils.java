package unnamed;

/** Stands for Kotlin's platform SDK-version probe: the Android API level, null off Android. */
public final class ThrowableUtils {
    public static final Integer apiVersion = readApiVersion();

    private ThrowableUtils() {
    }

    private static Integer readApiVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
