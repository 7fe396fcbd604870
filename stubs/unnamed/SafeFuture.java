package unnamed;

/**
 * Stands for CallbackToFutureAdapter's SafeFuture: the future handed out for a Completer. Cancelling
 * it runs the completer's cancellation listeners.
 */
public final class SafeFuture extends FutureBase {
    /**
     * Held strongly here; androidx's SafeFuture reaches its completer through a weak reference.
     */
    public final Completer completer;

    public SafeFuture(Completer completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        Completer completer = this.completer;
        FutureBase cancellation = completer.future;
        if (cancelled && cancellation != null) {
            completer.tag = null;
            completer.delegate = null;
            completer.future = null;
            cancellation.set(null);
        }
        return cancelled;
    }

    boolean cancelWithoutNotifyingCompleter() {
        return super.cancel(true);
    }

    @Override
    public String toString() {
        return super.toString() + "[tag=[" + completer.tag + "]]";
    }
}
