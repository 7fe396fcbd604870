package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stands for kotlin.coroutines.jvm.internal.BaseContinuationImpl: one step of a suspend function
 * ({@code invokeSuspend}); when a step finishes, its value or failure resumes the completion.
 */
public abstract class ContinuationHolder implements Continuation {
    public final Continuation completion;

    public ContinuationHolder(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public FailureContext getContext() {
        return completion.getContext();
    }

    public abstract Object invokeSuspend(Object result);

    /** Called once the function has finished, before the completion is resumed. */
    public void release() {
    }

    public Continuation create(Object receiver, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // Suspended again: a later resumeWith runs the next step.
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable error) {
            outcome = new FailureResult(error);
        }
        release();
        completion.resumeWith(outcome);
    }
}
