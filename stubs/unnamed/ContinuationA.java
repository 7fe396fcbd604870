package unnamed;

/**
 * Stands for the continuation that Kotlin's startCoroutineUninterceptedOrReturn gives a suspend
 * lambda that is not compiled as one (empty context): it passes the lambda's result on.
 */
public class ContinuationA extends ContinuationHolder {
    public ContinuationA(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Coroutines.throwOnFailure(result);
        return result;
    }
}
