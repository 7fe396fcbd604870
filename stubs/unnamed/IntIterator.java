package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands for kotlin.collections.IntIterator over a range (IntProgressionIterator): more = hasNext. */
public final class IntIterator implements Iterator<Integer> {
    private final int last;
    private int next;
    public boolean more;

    /**
     * Step is always 1 here, unlike Kotlin's IntProgressionIterator, which takes any nonzero step.
     */
    public IntIterator(int first, int last) {
        this.last = last;
        this.more = first <= last;
        this.next = first;
    }

    public int nextInt() {
        if (!more) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            more = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return more;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
