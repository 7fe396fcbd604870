package unnamed;

/** Stands for camera-pipe's API check: the helper class must be at hand. */
public final class PlatformHelper {
    public static void checkApi(Class helper) {
        helper.getClass();
    }
}
