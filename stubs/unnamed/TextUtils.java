package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (trim, isBlank, contains, split); hands on to it. */
public final class TextUtils {
    private TextUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return StringsKt.contains(text, part, false);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** Splits on any of the given characters, without a limit. */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Splits on one delimiter into at most limit parts. */
    public static List split(int limit, CharSequence text, String delimiter) {
        return StringsKt.split(text, new String[] {delimiter}, false, limit);
    }

    /** Kotlin's requireNonNegativeLimit. */
    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
