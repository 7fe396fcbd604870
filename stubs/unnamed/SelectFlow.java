package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands for kotlinx.coroutines' SelectClause1Impl: a select clause of an awaitable job. */
public final class SelectFlow {
    public final Object clauseObject;
    public final Function3 processResult;
    public final Function3 register;
    public final Object onCancel;

    public SelectFlow(Object clauseObject, Function3 processResult, Function3 register, Object onCancel) {
        this.clauseObject = clauseObject;
        this.processResult = processResult;
        this.register = register;
        this.onCancel = onCancel;
    }
}
