/*
 * A mutable list base that routes the standard size and index-based remove calls to the abstract
 * getSize and removeAt, which every subclass must implement.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class AbstractIndexedList
        extends AbstractList
        implements List, KMutableList {
    public AbstractIndexedList() {}

    public AbstractIndexedList(int hint) {}

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.getSize();
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);
}
