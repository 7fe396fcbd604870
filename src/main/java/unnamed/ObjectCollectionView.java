/*
 * Exposes the value side of one of two map types, chosen by kind: kind 0 wraps an ArrayMap and any
 * other kind wraps a SegmentedMap. Membership, size, clear and iteration go straight to the
 * wrapped map. For kind 0, removal finds and removes by value index, and bulk removal first checks
 * that the map is mutable. Other kinds fall back to the AbstractCollection defaults, which work
 * through iterator() and size().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMutableCollection;

public final class ObjectCollectionView extends AbstractCollection implements Collection, KMutableCollection {
    /**
     * Decides how source is cast in every method. A source of the other map type fails with
     * ClassCastException on first use.
     */
    public final byte kind;
    public final Object source;

    public ObjectCollectionView(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean add(Object element) {
        // Both branches throw, so add is unsupported for every kind.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                // AbstractCollection.addAll calls add for each element, and add always throws. A
                // non-empty argument therefore fails, while an empty one returns false.
                return super.addAll(collection);
        }
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.source).clear();
                return;
            default:
                ((SegmentedMap) this.source).clear();
                return;
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.source).containsValue(obj);
            default:
                return ((SegmentedMap) this.source).containsValue(obj);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ArrayMap) this.source).isEmpty();
            default:
                // The default isEmpty checks size(), which reads the SegmentedMap's count.
                return super.isEmpty();
        }
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.AbstractCollection
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                ArrayMap arrayMap = (ArrayMap) this.source;
                arrayMap.getClass();
                return new ArrayMapIterator(arrayMap, (byte) 2);
            default:
                SegmentedMap segmentedMap = (SegmentedMap) this.source;
                // Eight NodeValueIterator instances, each built with mode 2, are handed to the
                // SegmentedMapIterator.
                NodeIterator[] nodeIterators = new NodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    nodeIterators[i] = new NodeValueIterator((byte) 2);
                }
                return new SegmentedMapIterator(segmentedMap, nodeIterators);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                ArrayMap arrayMap = (ArrayMap) this.source;
                arrayMap.checkMutable();
                // checkMutable runs before the lookup, so a read-only map fails even when the
                // value is absent. A negative index means no match and returns false.
                int index = arrayMap.indexOfValue(obj);
                if (index < 0) {
                    return false;
                }
                arrayMap.removeAt(index);
                return true;
            default:
                // The default remove walks iterator() and removes through the iterator at the
                // first equal element.
                return super.remove(obj);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.source).checkMutable();
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ((ArrayMap) this.source).checkMutable();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }

    @Override // java.util.Collection, java.util.AbstractCollection
    public final int size() {
        switch (this.kind) {
            case 0:
                // Size is read directly from the map's entry counter, with no iteration.
                return ((ArrayMap) this.source).entryCount;
            default:
                return ((SegmentedMap) this.source).count;
        }
    }
}
