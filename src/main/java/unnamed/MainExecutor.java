package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread. There is no queue and no thread switch.
 */
public final class MainExecutor implements Executor {
    public static volatile MainExecutor instance;
    /**
     * Double-checked lazy creation. The volatile field makes the published instance visible to
     * other threads.
     */
    public static final MainExecutor getInstance() {
        MainExecutor executor = instance;
        if (executor != null) {
            return executor;
        }
        MainExecutor executor2;
        synchronized (MainExecutor.class) {
            if (instance == null) {
                instance = new MainExecutor();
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
