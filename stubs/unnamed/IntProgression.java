package unnamed;

import java.util.Iterator;

/** Stands for kotlin.ranges.IntRange: the ints from first to last inclusive, step 1 (empty when last < first). */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntProgression(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator(first, last);
    }
}
