/*
 * A singleton Executor reporting itself as Dispatchers.IO. It runs submitted runnables through its
 * own dispatch with Dispatchers.EMPTY, and refuses close.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends CoroutineDispatcherBase implements Executor {
    
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final Dispatcher dispatcher;
    
    static {
        DispatcherHolder holder = DispatcherHolder.INSTANCE;
        // The default limit is the larger of 64 and the core count, so 8 cores give 64 and 96
        // cores give 96. The value goes through systemProp under the name
        // kotlinx.coroutines.io.parallelism.
        int cores = CpuInfo.availableProcessors;
        Dispatcher parallelismDispatcher = holder.limitedParallelism(PropertyReader.systemProp(
            64 >= cores ? 64 : cores, 12, "kotlinx.coroutines.io.parallelism"));
        dispatcher = parallelismDispatcher;
    }
    
    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }
    
    @Override
    public final void execute(Runnable runnable) {
        dispatch(Dispatchers.EMPTY, runnable);
    }
    
    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
    
}
