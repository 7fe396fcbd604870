package unnamed;

/** Stands for kotlinx.coroutines' SelectClause1Impl: a select clause of an awaitable job. */
public final class SelectFlow {
    public final Object clauseObject;
    public final CoroutineScopeLike processResult;
    public final CoroutineScopeLike register;
    public final Object onCancel;

    public SelectFlow(Object clauseObject, CoroutineScopeLike processResult, CoroutineScopeLike register, Object onCancel) {
        this.clauseObject = clauseObject;
        this.processResult = processResult;
        this.register = register;
        this.onCancel = onCancel;
    }
}
