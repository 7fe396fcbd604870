package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands for the composition's coroutine scope (rememberCoroutineScope, the scope of a
 * LaunchedEffect): main-thread coroutines, cancelled when the scope leaves the composition.
 */
public final class ScannerState implements ScopeType, Composer.Observer {
    static final CoroutineDispatcher MAIN = ExecutorsKt.from(Composer.MAIN::post);
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(MAIN);

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Launches block, a suspend lambda called as (receiver, continuation), on this scope. */
    void start(Function2 block, Object receiver) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, k) -> block.invoke(receiver, new ContinuationView((Continuation<Object>) k)));
    }

    @Override
    public void forget() {
        JobKt.cancel(context, null);
    }
}
