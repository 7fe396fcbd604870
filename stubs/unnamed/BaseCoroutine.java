package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * Stands for kotlinx.coroutines' AbstractCoroutine (with JobSupport): the continuation that a
 * coroutine's body completes. Its job is a kotlinx CompletableDeferred; getState gives what
 * JobSupport keeps: an IncompleteState while running, then the value or a CompletedExceptionally.
 */
public abstract class BaseCoroutine implements Continuation {
    private static final IncompleteState ACTIVE = new IncompleteState() {
        @Override
        public String toString() {
            return "Active";
        }
    };
    public final FailureContext parentContext;
    public final CompletableDeferred<Object> job = CompletableDeferredKt.CompletableDeferred(null);

    /** A coroutine here always starts active, so {@code active} changes nothing. */
    public BaseCoroutine(FailureContext parentContext, boolean active) {
        this.parentContext = parentContext;
    }

    @Override
    public FailureContext getContext() {
        return parentContext;
    }

    /** JobSupport.handleJobException: true when the failure was handled; by default it is not. */
    public boolean handleException(Throwable error) {
        return false;
    }

    /** The body finished: the job completes with its value or its failure. */
    @Override
    public void resumeWith(Object result) {
        Throwable error = Coroutines.failureOf(result);
        if (error == null) {
            job.complete(result);
            return;
        }
        job.completeExceptionally(error);
        // A cancelled coroutine is no failure to report.
        if (!(error instanceof CancellationException)) {
            handleException(error);
        }
    }

    public final Object getState() {
        if (!job.isCompleted()) {
            return ACTIVE;
        }
        Throwable error = job.getCompletionExceptionOrNull();
        return error != null ? new CompletedExceptionally(error) : job.getCompleted();
    }

    /** The value, or the failure thrown, once completed; until then cont is resumed on completion. */
    public final Object awaitInternal(Continuation cont) {
        Object state = getState();
        if (!(state instanceof IncompleteState)) {
            if (state instanceof CompletedExceptionally) {
                Coroutines.throwOnFailure(new FailureResult(((CompletedExceptionally) state).cause));
            }
            return state;
        }
        job.invokeOnCompletion(error -> {
            cont.resumeWith(error != null ? new FailureResult(error) : job.getCompleted());
            return kotlin.Unit.INSTANCE;
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
