package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Stands for CameraX ChainingListenableFuture: run (as the input's listener) applies the function to
 * the input's value and completes with the future it returns.
 */
public final class TransformFuture extends FutureBase implements Runnable {
    public final AsyncFunction function;
    public final ExecutorTask input;

    public TransformFuture(AsyncFunction function, ExecutorTask input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public final void run() {
        ExecutorTask output;
        try {
            output = function.apply(FutureBase.getUninterruptibly(input));
        } catch (Throwable failure) {
            fail(failure);
            return;
        }
        // Unlike CameraX, a chain cancelled meanwhile does not cancel the returned future here.
        output.addListener(() -> {
            try {
                set(FutureBase.getUninterruptibly(output));
            } catch (Throwable failure) {
                fail(failure);
            }
        }, DirectExecutor.getInstance());
    }

    private void fail(Throwable failure) {
        if (failure instanceof CancellationException) {
            cancel(false);
        } else {
            setException(failure instanceof ExecutionException ? failure.getCause() : failure);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the chain cancels the input too.
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            // Only the input is cancelled; CameraX also cancels the future the function returned.
            input.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
