/*
 * A handler callback that receives a failure context and its Throwable, and may rethrow.
 */
package unnamed;

public interface FailureHandler extends BaseHandler {
    public abstract void handleFailure(FailureContext context, Throwable t) throws Throwable;
}
