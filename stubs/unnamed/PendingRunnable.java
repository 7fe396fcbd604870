package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for CameraX HandlerScheduledFuture's runnable: run on the handler, it completes the
 * Completer in slot with the task's result, unless it was taken (cancelled) first.
 */
public final class PendingRunnable implements Runnable {
    public final AtomicReference slot;
    public final Callable task;

    public PendingRunnable(Completer completer, Callable task) {
        this.slot = new AtomicReference(completer);
        this.task = task;
    }

    @Override
    public final void run() {
        Completer completer = (Completer) slot.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(task.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }
}
