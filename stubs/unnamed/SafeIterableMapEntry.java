package unnamed;

/** Stands for SafeIterableMap.Entry: the next and the previous entry. */
public class SafeIterableMapEntry {
    public SafeIterableMapEntry next;
    public SafeIterableMapEntry previous;
}
