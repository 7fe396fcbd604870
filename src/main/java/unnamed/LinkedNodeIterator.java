package unnamed;

import java.util.Iterator;

/**
 * Walks nodes along next links starting at head.start, and keeps going when the current node is removed.
 */
public final class LinkedNodeIterator extends SupportRemove implements Iterator {
    public final SafeIterableMap head;

    public boolean atStart;
    public SafeIterableMapEntry current;

    public LinkedNodeIterator(SafeIterableMap head) {
        this.head = head;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(SafeIterableMapEntry node) {
        // Removal of the current node moves to its W link; if W is null, the iterator returns to
        // the start and next yields head.start again.
        if (node == this.current) {
            SafeIterableMapEntry next = this.current.previous;
            this.current = next;
            this.atStart = next == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.head.start != null;
        }
        SafeIterableMapEntry node = this.current;
        // A null current means the walk has ended.
        return (node == null || node.next == null) ? false : true;
    }



    @Override
    public final Object next() {
        SafeIterableMapEntry next;
        if (this.atStart) {
            this.atStart = false;
            next = this.head.start;
        } else {
            SafeIterableMapEntry node = this.current;
            next = node != null ? node.next : null;
        }
        this.current = next;
        return next;
    }
}
