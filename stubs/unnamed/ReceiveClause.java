package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands for onAwait's result step (job, select, state): the job's value, or its failure thrown. */
public final class ReceiveClause implements Function3 {
    public static final ReceiveClause INSTANCE = new ReceiveClause();

    private ReceiveClause() {
    }

    @Override
    public Object invoke(Object job, Object select, Object state) {
        if (state instanceof CompletedExceptionally) {
            Coroutines.throwOnFailure(new FailureResult(((CompletedExceptionally) state).cause));
        }
        return state;
    }
}
