/*
 * Wraps a sequence so it can be iterated at most once. The first iterator call atomically takes
 * and clears the stored sequence; later calls find null, pass an error message to ErrorLogger.fail
 * and return null.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public final AtomicReference source;

    public OnceSequence(Sequence sequence) {
        this.source = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        Sequence sequence = (Sequence)this.source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        ErrorLogger.fail("This sequence can be consumed only once.");
        return null;
    }
}
