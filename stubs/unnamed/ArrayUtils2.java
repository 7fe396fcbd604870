package unnamed;

import java.util.Collection;
import kotlin.collections.ArraysKt;

/** Stands for Kotlin's Array.toCollection(destination). */
public final class ArrayUtils2 {
    private ArrayUtils2() {
    }

    public static Collection addAllTo(Object[] elements, Collection destination) {
        return ArraysKt.toCollection(elements, destination);
    }
}
