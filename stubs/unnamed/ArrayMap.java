package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Stands for kotlin.collections.builders.MapBuilder (buildMap {}): an insertion-ordered map that
 * build() turns read-only. Entries live in two parallel lists; the maps built are small.
 */
public final class ArrayMap extends AbstractMap {
    /**
     * Lookups scan these lists with equals, where MapBuilder hashes keys; the results are the
     * same, but each lookup costs time in proportion to the number of entries.
     */
    final ArrayList keys = new ArrayList();
    final ArrayList values = new ArrayList();
    public int entryCount;
    private boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public ArrayMap build() {
        checkMutable();
        readOnly = true;
        return this;
    }

    public int indexOfValue(Object value) {
        return values.indexOf(value);
    }

    public void removeAt(int index) {
        checkMutable();
        keys.remove(index);
        values.remove(index);
        entryCount--;
    }

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return values.contains(value);
    }

    @Override
    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        entryCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = keys.indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values.get(index);
        removeAt(index);
        return old;
    }

    @Override
    public void clear() {
        checkMutable();
        keys.clear();
        values.clear();
        entryCount = 0;
    }

    @Override
    public Collection values() {
        return new ObjectCollectionView(this, (byte) 0);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ArrayMapIterator(ArrayMap.this, (byte) 1);
            }

            @Override
            public int size() {
                return entryCount;
            }
        };
    }
}
