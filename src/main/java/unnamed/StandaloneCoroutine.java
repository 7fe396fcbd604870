/*
 * A coroutine that passes any failure it cannot handle to SharedUtils.handleCoroutineException
 * together with its parent context, then returns true to report it handled.
 */
package unnamed;

public class StandaloneCoroutine extends BaseCoroutine {
    public StandaloneCoroutine(FailureContext failureContext, boolean active) {
        super(failureContext, active);
    }

    @Override
    public final boolean handleException(Throwable error) {
        SharedUtils.handleCoroutineException(this.parentContext, error);
        return true;
    }
}
