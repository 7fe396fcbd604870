package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands for the continuation of Kotlin's createCoroutineUnintercepted for a suspend lambda not
 * compiled as one (empty context): the first resume runs the block, the second passes its result on.
 */
public class ChainedA extends ContinuationHolder {
    public final Object receiver;
    public final Function2 block;
    public int label;

    public ChainedA(Continuation completion, Object receiver, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        switch (label++) {
            case 0:
                return block.invoke(receiver, this);
            case 1:
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
