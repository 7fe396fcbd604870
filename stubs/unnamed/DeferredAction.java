package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * R8-merged Runnable. Kind 0: Guava Futures.CallbackListener (first a done ExecutorTask, second
 * its Callback). Kind 7: androidx.core RequestExecutor.ReplyRunnable (first a ResultListener,
 * second the result handed to it).
 */
public final class DeferredAction implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DeferredAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Callback callback = (Callback) this.second;
                Object value;
                try {
                    value = FutureBase.getUninterruptibly((ExecutorTask) this.first);
                } catch (Throwable failure) {
                    // A failed future reports its cause; a cancelled one its CancellationException.
                    callback.onFailure(failure instanceof ExecutionException ? failure.getCause() : failure);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            default:
                ((ResultListener) this.first).accept(this.second);
        }
    }
}
