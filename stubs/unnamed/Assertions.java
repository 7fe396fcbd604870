package unnamed;

/** Stands for the futures library's checkState: throws IllegalStateException(message) when condition is false. */
public final class Assertions {
    private Assertions() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
