package unnamed;

/** Stands for Kotlin's createFailure and Compose's TextRange packing. */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return new FailureResult(exception);
    }

    /** start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
