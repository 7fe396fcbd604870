package unnamed;

/** The values iterator of a SegmentedMap; removal goes through to the map. */
public final class SegmentedMapIterator implements java.util.Iterator {
    public final SegmentedMap source;
    public final NodeIterator[] path;
    private final java.util.Iterator<Object> values;

    public SegmentedMapIterator(SegmentedMap source, NodeIterator[] path) {
        this.source = source;
        this.path = path;
        // This stub walks the LinkedHashMap's values, not path's trie nodes as Compose's iterator
        // does.
        this.values = source.map.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }

    @Override
    public void remove() {
        values.remove();
        source.count--;
    }
}
