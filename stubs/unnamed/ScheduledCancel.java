package unnamed;

import android.os.Handler;

/** The cancellation listener's state of a CameraX HandlerScheduledFuture: the posted runnable and its handler (RunnableTask kind 4). */
public final class ScheduledCancel {
    public final PendingRunnable pending;
    public final Handler handler;

    public ScheduledCancel(PendingRunnable pending, Handler handler) {
        this.pending = pending;
        this.handler = handler;
    }
}
