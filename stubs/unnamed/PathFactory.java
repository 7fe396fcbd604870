package unnamed;

/** Stands for Compose's Path() factory on Android. */
public final class PathFactory {
    private PathFactory() {
    }

    public static AndroidPath create() {
        return new AndroidPath(new android.graphics.Path());
    }
}
