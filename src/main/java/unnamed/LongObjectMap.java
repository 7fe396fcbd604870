/*
 * A map from long keys to objects, kept as parallel arrays with the keys sorted ascending and
 * found by binary search. Removing an entry leaves a DELETED marker and sets needsCompaction, so
 * size counts marked slots until compaction runs. Compaction slides live entries left and lowers
 * size; size2, keyAt, valueAt and a put on full arrays run it. Slot counts are rounded up through
 * a byte-size table, so capacity often exceeds the number requested.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class LongObjectMap implements Cloneable {

    public boolean needsCompaction;
    public int size;
    public long[] keys;
    public Object[] values;

    public LongObjectMap(int capacity) {
        if (capacity == 0) {
            this.keys = ArrayUtils.EMPTY_LONGS;
            this.values = ArrayUtils.EMPTY_OBJECTS;
        } else {
            // Capacity times 8 is raised to the first (2^p)-12 at or above it, then divided by 8.
            // For example, 10 gives 80 bytes, raised to 116, which yields 14 slots.
            int bytes = capacity << 3;
            for (int power = 4; power < 32; power++) {
                int size = (1 << power) - 12;
                if (bytes <= size) {
                    bytes = size;
                    break;
                }
            }
            int divided = bytes / 8;
            this.keys = new long[divided];
            this.values = new Object[divided];
        }
    }

    public LongObjectMap() {
        this(10);
    }

    /**
     * Returns the value associated with the given key,
     * or null if the key is not present.
     */
    public final Object getValue(long key) {
        int index = ArrayUtils.binarySearch(keys, size, key);
        // A key that is still present but marked DELETED reads as absent, the same as a failed
        // search.
        if (index < 0 || values[index] == Markers.DELETED) {
            return null;
        }
        return values[index];
    }

    /**
     * Returns the key at the given index.
     * Compacts deleted slots before access to maintain correct iteration order.
     */
    public final long keyAt(int index) {
        // size2 compacts before the bound check, so index is checked against the live entries
        // only.
        if (index < 0 || index >= size2()) {
            ErrorUtils.throwIndexOutOfBounds(HashCombiner.concat("Expected index to be within 0..size()-1, but was ", index));
            return 0L;
        }
        int count = this.size;
        if (this.needsCompaction) {
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int i = 0;
            for (int j = 0; j < count; j++) {
                Object value = valueArray[j];
                if (value != Markers.DELETED) {
                    if (j != i) {
                        keyArray[i] = keyArray[j];
                        valueArray[i] = value;
                        valueArray[j] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.keys[index];
    }

    /**
     * Inserts or updates a key-value pair.
     * If the key exists, its value is replaced.
     * If capacity is exceeded and deleted slots exist, compacts first.
     * If still at capacity, grows the backing arrays.
     */
    public final void put(long key, Object value) {
        int index = ArrayUtils.binarySearch(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // A miss returns the complement of the insertion point. For example, searching for 5 in
        // [1,3,7] returns -3, so n is 2.
        int n = ~index;
        int count = this.size;
        if (n < count) {
            Object[] elements = this.values;
            // A DELETED slot at the insertion point is reused in place. Order still holds, because
            // the new key sorts between that slot's neighbours.
            if (elements[n] == Markers.DELETED) {
                keys[n] = key;
                elements[n] = value;
                return;
            }
        }
        if (this.needsCompaction && count >= keys.length) {
            long[] keyArray = this.keys;
            Object[] valueArray = this.values;
            int i = 0;
            for (int j = 0; j < count; j++) {
                Object value2 = valueArray[j];
                if (value2 != Markers.DELETED) {
                    if (j != i) {
                        keyArray[i] = keyArray[j];
                        valueArray[i] = value2;
                        valueArray[j] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
            // Compaction shifted the live entries, so the insertion point is searched again over
            // the new size.
            n = ~ArrayUtils.binarySearch(keys, i, key);
        }
        int count2 = this.size;
        if (count2 >= keys.length) {
            // Growth uses the same rounding as the constructor, for size+1 entries. For example,
            // 14 full slots give 120 bytes, raised to 244, which yields 30 slots.
            int bytes = (count2 + 1) << 3;

            for (int power = 4; power < 32; power++) {
                int size = (1 << power) - 12;
                if (bytes <= size) {
                    bytes = size;
                    break;
                }
            }

            int ncount = bytes / 8;
            this.keys = Arrays.copyOf(keys, ncount);
            this.values = Arrays.copyOf(this.values, ncount);
        }

        // Entries from n to the end move one slot right to open a gap for the new key.
        if (this.size - n != 0) {
            long[] keyArray = this.keys;
            ArraysKt.copyInto(keyArray, keyArray, n + 1, n, this.size);
            Object[] valueArray = this.values;
            ArraysKt.copyInto(valueArray, valueArray, n + 1, n, this.size);
        }

        keys[n] = key;
        values[n] = value;
        size++;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        LongObjectMap clone = (LongObjectMap) super.clone();
        // The arrays are copied, so later puts and removes on either map do not affect the other,
        // while the value objects are shared.
        clone.keys = this.keys.clone();
        clone.values = this.values.clone();
        return clone;
    }

    /**
     * Marks the entry for the given key as deleted (tombstone).
     * Sets needsCompaction to true so that the next size2(), keyAt()
     * or valueAt() call will trigger compaction.
     */
    public final void remove(long key) {
        int index = ArrayUtils.binarySearch(keys, size, key);
        // Removing a key that is absent or already marked leaves the map and the flag unchanged.
        if (index >= 0 && values[index] != Markers.DELETED) {
            values[index] = Markers.DELETED;
            needsCompaction = true;
        }
    }

    public final int size2() {
        if (needsCompaction) {
            int n = this.size;
            long[] k = this.keys;
            Object[] v = this.values;
            
            int i = 0;
            // For example, keys [1,2,3] with 2 marked become [1,3] with size 2, and the vacated
            // value slot is set to null.
            for (int j = 0; j < n; j++) {
                Object obj = v[j];
                if (obj != Markers.DELETED) {
                    if (j != i) {
                        k[i] = k[j];
                        v[i] = obj;
                        v[j] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        if (index < 0 || index >= size2()) {
            ErrorUtils.throwIndexOutOfBounds(HashCombiner.concat("Expected index to be within 0..size()-1, but was ", index));
            return null;
        }
        if (this.needsCompaction) {
            int n = this.size;
            long[] k = this.keys;
            Object[] v = this.values;
            int i = 0;
            for (int j = 0; j < n; j++) {
                Object obj = v[j];
                if (obj != Markers.DELETED) {
                    if (j != i) {
                        k[i] = k[j];
                        v[i] = obj;
                        v[j] = null;
                    }
                    i++;
                }
            }
            this.needsCompaction = false;
            this.size = i;
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        if (size2() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object obj = valueAt(i);
            // A value that is this map itself prints as (this Map), so toString does not recurse
            // into itself.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
