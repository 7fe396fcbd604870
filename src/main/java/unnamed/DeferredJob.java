/*
 * Exposes a job's outcome in three ways: getOrThrow reads the current state directly, await
 * suspends through awaitInternal, and createFlow builds a SelectFlow over two fixed clause
 * objects.
 */
package unnamed;

public class DeferredJob extends BaseCoroutine implements AwaitableJob {
    public DeferredJob(FailureContext parent, boolean active) {
        super(parent, active);
    }

    @Override
    public final Object getOrThrow() {
        try {
            Object ob = getState();
            if (!(ob instanceof IncompleteState)) {
                if (ob instanceof CompletedExceptionally) {
                    // An exceptionally completed job rethrows its stored cause; the catch below
                    // passes it on unchanged through sneakyThrow.
                    throw ((CompletedExceptionally) ob).cause;
                }
                return Checks.unwrap(ob);
            }
            // A state that is still incomplete is an error, so the result cannot be read before
            // completion.
            ErrorLogger.fail("This job has not completed yet");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SelectFlow createFlow() {
        ReceiveClause processResFunc = ReceiveClause.INSTANCE;
        // Both clause singletons must accept three arguments before they are handed to SelectFlow.
        SharedUtils.checkFunctionArity(3, processResFunc);
        CompletionClause forSelectClause = CompletionClause.INSTANCE;
        SharedUtils.checkFunctionArity(3, forSelectClause);
        return new SelectFlow(this, processResFunc, forSelectClause, null);
    }

    @Override
    public final Object await(Continuation uCont) {
        return awaitInternal(uCont);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
