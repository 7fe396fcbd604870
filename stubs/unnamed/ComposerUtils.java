package unnamed;

/** Updater.set/init, stringResource and updateChangedFlags under the names SharedUtils, ScreenContentLambda and ComposableCallback use. */
public final class ComposerUtils {
    public static void set(Object setter, Composer composer, Object value) {
        ComposerOps.setNodeValue(setter, composer, value);
    }

    public static void applyHook(Composer composer, Object block) {
        ComposerOps.applyBlock(composer, block);
    }

    /** Kotlin's createMapBuilder. */
    public static ArrayMap newMap() {
        return new ArrayMap();
    }

    public static String stringResource(int id, Composer composer) {
        return ComposeUi.stringResource(id, composer);
    }

    /** For a restart: keeps the force bit and the Static parameter slots; Same/Different become Uncertain. */
    public static int updateChangedFlags(int flags) {
        int result = flags & 1;
        for (int shift = 1; shift < 31; shift += 3) {
            if ((flags >> shift & 7) == 3) {
                result |= 3 << shift;
            }
        }
        return result;
    }
}
