package unnamed;

/** Stands for Compose runtime's throwIllegalStateException: it always throws. */
public final class xn1 {
    private xn1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
