package unnamed;

public class ExceptionHandlingDeferred extends BaseCoroutine {
    public ExceptionHandlingDeferred(FailureContext failureContext, boolean active) {
        super(failureContext, active);
    }

    @Override
    public final boolean handleException(Throwable error) {
        SharedUtils.handleCoroutineException(this.parentContext, error);
        return true;
    }
}
