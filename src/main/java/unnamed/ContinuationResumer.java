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
        Object state = l().R();
        if (state instanceof ay) {
            this.continuation.j(ww0.k(((ay) state).a));
        } else {
            this.continuation.j(xu0.Y(state));
        }
    }
}
