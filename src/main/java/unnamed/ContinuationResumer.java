package unnamed;

public final class ContinuationResumer extends ErrorHandler {
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation delegate) {
        this.continuation = delegate;
    }

    @Override
    public final boolean m() {
        return false;
    }

    /**
     * A failed state resumes the continuation with a failure of its cause; any other state with
     * its unwrapped value.
     */
    @Override
    public final void n(Throwable th) {
        Object state = l().getState();
        if (state instanceof CompletedExceptionally) {
            this.continuation.j(ValueUtils.createFailure(((CompletedExceptionally) state).cause));
        } else {
            this.continuation.j(Checks.unwrap(state));
        }
    }
}
