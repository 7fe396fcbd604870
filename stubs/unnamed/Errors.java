package unnamed;

/** Stands for Kotlin's error("State is $x") in kotlinx.coroutines: it always throws. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }
}
