package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands for Kotlin's joinToString$default on an Iterable. A parameter whose bit is set in mask
 * takes its default (bit 1 prefix "", bit 2 postfix "", bit 5 no transform); limit and truncation
 * are always the defaults.
 */
public final class CollectionText {
    private CollectionText() {
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        Function1 map = (mask & 32) != 0 ? null : transform;
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...",
                map == null ? null : item -> (CharSequence) map.invoke(item));
    }
}
