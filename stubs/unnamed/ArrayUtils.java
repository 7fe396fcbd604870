package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin.collections.ArraysKt (toSet, filterNotNull, joinToString) and androidx.collection's array helpers. */
public final class ArrayUtils {
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayUtils() {
    }

    /** A set of the elements in array order. */
    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List filterNotNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /**
     * joinToString$default on an array: a parameter whose bit is set in mask takes its default
     * (bit 0 separator ", ", bit 1 prefix "", bit 2 postfix "", bit 5 no transform).
     */
    public static String join(Object[] elements, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        Function1 map = (mask & 32) != 0 ? null : transform;
        return ArraysKt.joinToString(elements, ", ", (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", map == null ? null : item -> (CharSequence) map.invoke(item));
    }

    /** Index of key among the first size sorted keys, else the bitwise complement of its insertion point. */
    public static int binarySearch(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = keys[mid];
            if (midValue < key) {
                lo = mid + 1;
            } else if (midValue > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
