package unnamed;

/** Stands for Compose's IntSize equality. */
public final class IntSizes {
    private IntSizes() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
