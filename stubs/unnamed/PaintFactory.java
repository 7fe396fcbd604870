package unnamed;

/** Stands for Compose's Paint() factory on Android. */
public final class PaintFactory {
    private PaintFactory() {
    }

    public static PaintHolder create() {
        return new PaintHolder();
    }
}
