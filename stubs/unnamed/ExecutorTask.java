package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stands for Guava's ListenableFuture: a Future that runs listeners once it completes. */
public interface ExecutorTask extends Future {
    /** Runs listener on executor when this future completes, or at once if it already has. */
    void addListener(Runnable listener, Executor executor);
}
