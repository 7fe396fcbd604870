package unnamed;

import java.util.Iterator;

/**
 * Walks nodes along V links starting at head.T, and keeps going when the current node is removed.
 */
public final class LinkedNodeIterator extends fw1 implements Iterator {
    public final gw1 head;

    public boolean atStart;
    public dw1 current;

    public LinkedNodeIterator(gw1 head) {
        this.head = head;
        this.atStart = true;
    }

    @Override
    public final void onNodeRemoved(dw1 node) {
        // Removal of the current node moves to its W link; if W is null, the iterator returns to
        // the start and next yields head.T again.
        if (node == this.current) {
            dw1 next = this.current.W;
            this.current = next;
            this.atStart = next == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.atStart) {
            return this.head.T != null;
        }
        dw1 node = this.current;
        // A null current means the walk has ended.
        return (node == null || node.V == null) ? false : true;
    }



    @Override
    public final Object next() {
        dw1 next;
        if (this.atStart) {
            this.atStart = false;
            next = this.head.T;
        } else {
            dw1 node = this.current;
            next = node != null ? node.V : null;
        }
        this.current = next;
        return next;
    }
}
