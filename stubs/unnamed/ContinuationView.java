package unnamed;

/**
 * A kotlin.coroutines.Continuation seen as this code's Continuation, so that the renamed suspend
 * lambdas can be run by kotlinx.coroutines. A FailureResult it is resumed with reaches Kotlin as
 * a failed Result.
 */
public final class ContinuationView implements Continuation {
    public final kotlin.coroutines.Continuation<Object> delegate;

    public ContinuationView(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public FailureContext getContext() {
        return ContextView.of(delegate.getContext());
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result instanceof FailureResult ? kotlin.ResultKt.createFailure(((FailureResult) result).exception) : result);
    }
}
