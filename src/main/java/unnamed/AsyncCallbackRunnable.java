/*
 * Runs the task on the calling thread, turns any exception into a null result, and posts the
 * result with the callback to the handler as a DeferredAction.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class AsyncCallbackRunnable implements Runnable {

    public Callable task;
    public ResultListener callback;
    public Handler handler;

    @Override
    public final void run() {
        Object result;
        try {
            result = this.task.call();
        } catch (Exception e) {
            result = null;
        }
        ResultListener local = this.callback;
        this.handler.post(new DeferredAction(local, result, (byte) 7));
    }
}
