package unnamed;

/** Stands for kotlinx.coroutines' UnlimitedIoScheduler: the threads behind Dispatchers.IO. */
public final class DispatcherHolder extends Dispatcher {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();

    private DispatcherHolder() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }

    /** A view of these threads that runs at most parallelism blocks at once. */
    public Dispatcher limitedParallelism(int parallelism) {
        return new Dispatcher(target.limitedParallelism(parallelism, null));
    }
}
