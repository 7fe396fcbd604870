package unnamed;

/** Stands for onAwait's registration (job, select, param): the select, a continuation, is resumed when the job completes. */
public final class CompletionClause implements CoroutineScopeLike {
    public static final CompletionClause INSTANCE = new CompletionClause();

    private CompletionClause() {
    }

    @Override
    public Object invoke(Object job, Object select, Object param) {
        Continuation cont = (Continuation) select;
        Object value = ((BaseCoroutine) job).awaitInternal(cont);
        // Already completed: the select gets the value at once.
        if (value != SuspendMarker.COROUTINE_SUSPENDED) {
            cont.resumeWith(value);
        }
        return UnitValue.INSTANCE;
    }
}
