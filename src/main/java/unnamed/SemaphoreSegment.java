/*
 * A segment whose slots live in an atomic reference array sized by SegmentLimits.SIZE. Clearing a
 * slot writes SegmentLimits.MARKER into that index and then calls onCleared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment
   extends Segment {
   public final AtomicReferenceArray slots;

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
      this.slots = new AtomicReferenceArray<>(SegmentLimits.SIZE);
   }

   @Override
   public final int getSegmentSize() {
      return SegmentLimits.SIZE;
   }

   @Override
   public final void clearSlot(int index, FailureContext context) {
      // The marker is stored before onCleared runs, so that hook sees the slot already marked.
      this.slots.set(index, SegmentLimits.MARKER);
      this.onCleared();
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment" + '[' + "id=" + this.id + ", " + "hashCode=" + this.hashCode() + ']';
   }
}
