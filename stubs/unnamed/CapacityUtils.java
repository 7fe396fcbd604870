package unnamed;

import kotlin.collections.MapsKt;

/** Stands for Kotlin's mapCapacity: a HashMap capacity that holds the given count without rehashing. */
public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
