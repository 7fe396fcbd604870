package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

/** Stands for onAwait's registration (job, select, param): the select, a continuation, is resumed when the job completes. */
public final class CompletionClause implements Function3 {
    public static final CompletionClause INSTANCE = new CompletionClause();

    private CompletionClause() {
    }

    @Override
    public Object invoke(Object job, Object select, Object param) {
        Continuation cont = (Continuation) select;
        Object value = ((BaseCoroutine) job).awaitInternal(cont);
        // Already completed: the select gets the value at once.
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            cont.resumeWith(value);
        }
        return Unit.INSTANCE;
    }
}
