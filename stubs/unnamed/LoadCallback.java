package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Stands for emoji2 BackgroundDefaultLoader's callback: passes the outcome to promise, then shuts executor down. */
public final class LoadCallback {
    public final Promise promise;
    public final ThreadPoolExecutor executor;

    public LoadCallback(Promise promise, ThreadPoolExecutor executor) {
        this.promise = promise;
        this.executor = executor;
    }
}
