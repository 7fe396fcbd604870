package unnamed;

import kotlin.collections.ArraysKt;

/** Stands for Kotlin's copyInto(destination, destinationOffset, startIndex, endIndex) on arrays. */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    public static Object[] copyObjects(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
