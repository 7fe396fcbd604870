package unnamed;

import java.util.Iterator;

/** Stands for Kotlin's Sequence.asIterable(). */
public final class MatchSequence implements Iterable {
    public final Sequence sequence;

    public MatchSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
