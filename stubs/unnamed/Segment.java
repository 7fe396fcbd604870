package unnamed;

/**
 * Stands for kotlinx.coroutines' internal Segment: one node of a linked list of slot arrays.
 * When every slot has been cleared the segment drops its link to the previous one.
 */
public abstract class Segment {
    public final long id;
    public SemaphoreSegment prev;
    private int cleared;

    /** pointers: how many list pointers refer to it; the stand-in does not count them. */
    public Segment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
    }

    public abstract int getSegmentSize();

    public abstract void clearSlot(int index, FailureContext context);

    /** onSlotCleaned: one more slot is cleared. */
    public synchronized void onCleared() {
        if (++cleared == getSegmentSize()) {
            prev = null;
        }
    }
}
