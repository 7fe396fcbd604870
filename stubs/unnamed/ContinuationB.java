package unnamed;

/** ContinuationA for a completion with a non-empty context, which it keeps. */
public final class ContinuationB extends ContinuationA {
    public final FailureContext context;

    public ContinuationB(Continuation completion, FailureContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public FailureContext getContext() {
        return context;
    }
}
