package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Stands for Kotlin's Array.asList(). */
public final class EmptyArrays {
    private EmptyArrays() {
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
