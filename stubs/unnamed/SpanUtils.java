package unnamed;

/** Stands for Compose's span check on Spanned text. */
public final class SpanUtils {
    private SpanUtils() {
    }

    public static boolean hasSpan(android.text.Spanned text, Class type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }
}
