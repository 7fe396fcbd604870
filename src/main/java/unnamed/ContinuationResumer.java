package unnamed;

public final class ContinuationResumer extends ErrorHandler {
    public final tv0 continuation;

    public ContinuationResumer(tv0 delegate) {
        this.continuation = delegate;
    }

    @Override
    public final boolean m() {
        return false;
    }

    /**
     * An ay state resumes the continuation with ww0.k of its a field; any other state goes through
     * xu0.Y.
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
