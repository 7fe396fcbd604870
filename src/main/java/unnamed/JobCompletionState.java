/*
 * Holds the finishing state of a job: its handler list, a completing flag, a root cause and the
 * exceptions gathered after it. Each field is read and written as volatile through Unsafe, using
 * offsets set once in the static block. addException fills in the root cause first, then keeps
 * later distinct exceptions in a holder that starts as a single Throwable and grows into an
 * ArrayList. seal then merges the root cause, the collected exceptions and one final exception
 * into a single list, and replaces the holder with a sealed marker. The job is active until a root
 * cause is set and cancelling from then on.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class JobCompletionState implements JobStateView {
    /**
     * These offsets must match the field names looked up in the static block, because every
     * volatile accessor reads and writes through them.
     */
    public static final long isCompletingOffset;
    public static final long rootCauseOffset;
    public static final long exceptionsOffset;
    private volatile Object _exceptionsHolder$volatile;
    public final HandlerList list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;

    // Field offsets for volatile access through Unsafe.
    static {
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            isCompletingOffset = unsafe.objectFieldOffset(JobCompletionState.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = unsafe.objectFieldOffset(JobCompletionState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsOffset = unsafe.objectFieldOffset(JobCompletionState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (Throwable thrown) {
            // A reflection failure is rethrown unchecked, so class initialization fails instead of
            // leaving the offsets unset.
            throw rethrow(thrown);
        }
    }

    public JobCompletionState(HandlerList handlers, Throwable rootCause) {
        this.list = handlers;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = rootCause;
    }

    public final void addException(Throwable exception) {
        // The first exception becomes the root cause, and passing the root cause again is ignored
        // because it is compared by identity.
        Throwable rootCause = getRootCause();
        if (rootCause == null) {
            UnsafeAccess.UNSAFE.putObjectVolatile(this, rootCauseOffset, exception);
            return;
        }
        if (exception == rootCause) {
            return;
        }
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        Object objectVolatile = unsafe.getObjectVolatile(this, exceptionsOffset);
        // The holder goes from null to one Throwable to an ArrayList of capacity 4; for example,
        // with root cause R, adding A and then B leaves the holder as [A, B].
        if (objectVolatile == null) {
            unsafe.putObjectVolatile(this, exceptionsOffset, exception);
            return;
        }
        if (objectVolatile instanceof Throwable) {
            // The same instance as the single stored exception is skipped, so no duplicate is
            // added.
            if (exception == objectVolatile) {
                return;
            }
            ArrayList list = new ArrayList(4);
            list.add(objectVolatile);
            list.add(exception);
            unsafe.putObjectVolatile(this, exceptionsOffset, list);
            return;
        }
        if (objectVolatile instanceof ArrayList) {
            ((ArrayList) objectVolatile).add(exception);
        } else {
            // Any other holder value is reported as an illegal state, with the value included in
            // the message.
            Errors.illegalState(objectVolatile, "State is ");
        }
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeAccess.UNSAFE.getObjectVolatile(this, rootCauseOffset);
    }

    @Override
    public final boolean isActive() {
        return getRootCause() == null;
    }

    @Override
    public final HandlerList getListHolder() {
        return this.list;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, isCompletingOffset) != 0;
    }

    /**
     * Returns the root cause first, then the collected exceptions, then the argument when it is
     * non-null and not equal to the root cause. For example, root R, holder A and argument B give
     * [R, A, B]; an empty holder with no root cause gives a new empty list.
     */
    public final ArrayList seal(Throwable exception) {
        ArrayList list;
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        Object objectVolatile = unsafe.getObjectVolatile(this, exceptionsOffset);
        if (objectVolatile == null) {
            list = new ArrayList(4);
        } else if (objectVolatile instanceof Throwable) {
            list = new ArrayList(4);
            list.add(objectVolatile);
        } else if (objectVolatile instanceof ArrayList) {
            list = (ArrayList) objectVolatile;
        } else {
            Errors.illegalState(objectVolatile, "State is ");
            return null;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            list.add(0, rootCause);
        }
        // Unlike addException, this check uses equals rather than identity.
        if (exception != null && !exception.equals(rootCause)) {
            list.add(exception);
        }
        // After the list is built, the holder stops storing exceptions and keeps only the sealed
        // marker.
        unsafe.putObjectVolatile(this, exceptionsOffset, JobSymbols.SEALED);
        return list;
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause() + ", exceptions=" + UnsafeAccess.UNSAFE.getObjectVolatile(this, exceptionsOffset) + ", list=" + this.list + ']';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
