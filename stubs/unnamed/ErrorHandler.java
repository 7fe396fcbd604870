package unnamed;

/**
 * Stands for kotlinx.coroutines' JobNode: a handler the job calls when it is cancelled or completes.
 * The renamed subclasses name its two members m()/n(Throwable) or isHandled()/onError(Throwable)
 * (onCancelling, invoke); each pair hands on to the other, so a subclass overrides one of them.
 */
public abstract class ErrorHandler {
    /** The job this handler is installed on. */
    public BaseCoroutine job;

    public final BaseCoroutine l() {
        return job;
    }

    /** onCancelling: true to be called as soon as the job is cancelled, not only when it completes. */
    public boolean m() {
        return isHandled();
    }

    public boolean isHandled() {
        return m();
    }

    /** invoke: the job has completed (cause is null on success). */
    public void n(Throwable cause) {
        onError(cause);
    }

    public void onError(Throwable cause) {
        n(cause);
    }
}
