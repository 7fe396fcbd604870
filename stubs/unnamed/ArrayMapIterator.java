package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands for MapBuilder's iterators: kind 1 over entries, kind 2 over values; remove() goes to the map. */
public final class ArrayMapIterator implements Iterator {
    public final ArrayMap map;
    public final byte kind;
    private int index;
    private int lastIndex = -1;

    public ArrayMapIterator(ArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.entryCount;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastIndex = index++;
        switch (kind) {
            case 1:
                // Entries are immutable snapshots, so setValue throws
                // UnsupportedOperationException, unlike MapBuilder's entries, which write through
                // to the map.
                return new AbstractMap.SimpleImmutableEntry(map.keys.get(lastIndex), map.values.get(lastIndex));
            default:
                return map.values.get(lastIndex);
        }
    }

    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(lastIndex);
        index = lastIndex;
        lastIndex = -1;
    }
}
