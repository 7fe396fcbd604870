package unnamed;

/** Stands for androidx.collection's MutableLongObjectMap: values by long key. */
public final class MutableLongObjectMap {
    public long[] keys = new long[8];
    public Object[] values = new Object[8];
    public int size;

    /** The slot of key, a new one at the end when key is absent. */
    public int indexFor(long key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        return size++;
    }

    public Object lookup(long key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return values[i];
            }
        }
        return null;
    }
}
