package unnamed;

/**
 * Stands for kotlinx.coroutines' DispatchedContinuation: a continuation wrapped for the interceptor
 * of its context. The stand-in's interceptors do not dispatch, so it resumes in place. The slot at
 * STATE_OFFSET holds the reusable cancellable continuation (see SharedResourceNode.release).
 */
public final class Deferred implements Continuation {
    public static final long STATE_OFFSET;
    public final ContinuationInterceptor dispatcher;
    public final Continuation continuation;
    private volatile Object _reusableCancellableContinuation;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(Deferred.class.getDeclaredField("_reusableCancellableContinuation"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Deferred(ContinuationInterceptor dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public FailureContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
