/*
 * Runs every submitted task at once on the calling thread, handing out one lazily created shared
 * instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;
    public static final DirectExecutor getInstance() {
        // The volatile read skips the lock once set; the second null check under the lock stops
        // two first callers from each creating an instance.
        DirectExecutor executor = instance;
        if (executor != null) {
            return executor;
        }
        DirectExecutor executor2;
        synchronized (DirectExecutor.class) {
            if (instance == null) {
                instance = new DirectExecutor();
            }
            executor2 = instance;
        }

        return executor2;
    }

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
