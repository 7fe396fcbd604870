package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/** Stands for Kotlin's error(...) and the other never-returning throw helpers: every member throws. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An iterator read past its end. */
    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void failWith(String prefix, Object first, String middle, Object second) {
        throw new IllegalStateException(prefix + first + middle + second);
    }

    /** A `when` over a sealed type met a subtype it does not list. */
    public static void failUnreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
