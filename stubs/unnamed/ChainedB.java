package unnamed;

/** ChainedA for a completion with a non-empty context, which it keeps. */
public final class ChainedB extends ChainedA {
    public final FailureContext context;

    public ChainedB(Continuation completion, FailureContext context, Function2Like block, Object receiver) {
        super(completion, receiver, block);
        this.context = context;
    }

    @Override
    public FailureContext getContext() {
        return context;
    }
}
