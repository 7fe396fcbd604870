package unnamed;

/**
 * Stands for kotlinx.coroutines.ExecutorCoroutineDispatcher. Its one subclass, IoDispatcher, is
 * Dispatchers.IO, so a block goes to kotlinx's IO dispatcher.
 */
public abstract class CoroutineDispatcherBase extends Dispatcher {
    public CoroutineDispatcherBase() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }

    public abstract void close();
}
