package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Stands for CameraX ImmediateFuture (kind 0: ImmediateSuccessfulFuture): a future already done with value. */
public final class NullableWrapper implements ExecutorTask {
    public static final NullableWrapper EMPTY = new NullableWrapper(null, (byte) 0);

    public final Object value;
    public final byte kind;

    public NullableWrapper(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // A rejected listener's exception passes to the caller here, while CameraX's
        // ImmediateFuture catches and logs the rejection instead.
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
