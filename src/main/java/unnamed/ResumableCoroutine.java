/*
 * Holds continuation state for a suspending call: on resume it stores the result, marks the label
 * and re-enters SuspendingCalls.execute with itself.
 */
package unnamed;

public final class ResumableCoroutine extends SharedResourceNode {
    public ContinuationOwner owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // High bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return SuspendingCalls.execute(null, this);
    }

    public ResumableCoroutine(Continuation completion) {
        super(completion);
    }
}
