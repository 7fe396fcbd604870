package unnamed;

/** Stands for the persistent hash map builder of the Compose runtime, kept in a LinkedHashMap. */
public final class SegmentedMap {
    public final java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();
    /** The number of entries. */
    public int count;

    public void clear() {
        map.clear();
        count = 0;
    }

    public boolean containsValue(Object value) {
        return map.containsValue(value);
    }
}
