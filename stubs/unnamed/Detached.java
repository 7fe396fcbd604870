package unnamed;

/** Stands for kotlin's CompletedContinuation: the mark of a continuation whose coroutine has finished. */
public final class Detached implements Continuation {
    public static final Detached INSTANCE = new Detached();

    private Detached() {
    }

    @Override
    public FailureContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
