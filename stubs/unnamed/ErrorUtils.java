package unnamed;

/** Stands for the library throw helpers (require failure, FileProvider path errors, index checks): every member throws. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException(prefix + value). */
    public static void report(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
