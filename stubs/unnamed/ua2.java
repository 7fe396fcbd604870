// Stands in for a renamed Kotlin stdlib StringsKt holder: ua2.M is String.startsWith(prefix, ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class ua2 {
    private ua2() {}

    public static boolean M(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
