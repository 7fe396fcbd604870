package unnamed;

/**
 * Stands for CallbackToFutureAdapter.Completer: completes its future (delegate) once; future holds
 * the listeners to run if that future is cancelled; tag describes it.
 */
public final class Completer {
    public Object tag;
    public SafeFuture delegate;
    public FutureBase future;

    public boolean set(Object value) {
        SafeFuture delegate = this.delegate;
        boolean set = delegate != null && delegate.set(value);
        if (set) {
            release();
        }
        return set;
    }

    public boolean setException(Throwable failure) {
        SafeFuture delegate = this.delegate;
        boolean set = delegate != null && delegate.setException(failure);
        if (set) {
            release();
        }
        return set;
    }

    public boolean setCancelled() {
        SafeFuture delegate = this.delegate;
        // Cancelled from this side: the cancellation listeners (meant for cancels by the future's
        // holder) are dropped.
        boolean set = delegate != null && delegate.cancelWithoutNotifyingCompleter();
        if (set) {
            release();
        }
        return set;
    }

    /** After completion nothing is held any more, and the cancellation listeners never run. */
    private void release() {
        tag = null;
        delegate = null;
        future = null;
    }
}
