package unnamed;

/** Stands for the Compose runtime's error(message) helper. */
public final class Tracing {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
