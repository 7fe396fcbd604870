package unnamed;

/** Stands for Compose's throwIllegalStateException: always throws. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
