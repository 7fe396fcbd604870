package unnamed;

import kotlin.jvm.functions.Function2;

/** ChainedA for a completion with a non-empty context, which it keeps. */
public final class ChainedB extends ChainedA {
    public final FailureContext context;

    public ChainedB(Continuation completion, FailureContext context, Function2 block, Object receiver) {
        super(completion, receiver, block);
        this.context = context;
    }

    @Override
    public FailureContext getContext() {
        return context;
    }
}
