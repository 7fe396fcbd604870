package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's toCollection(Iterable, destination): source first, then destination. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static Collection addAll(Iterable source, Collection destination) {
        CollectionsKt.addAll(destination, source);
        return destination;
    }
}
