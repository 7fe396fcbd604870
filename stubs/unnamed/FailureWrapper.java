package unnamed;

/**
 * Stands for kotlinx.coroutines' DiagnosticCoroutineContextException: added as suppressed to an
 * uncaught coroutine failure so the report names the context. It carries no stack trace.
 */
public final class FailureWrapper extends RuntimeException {
    private final transient Object context;

    public FailureWrapper(Object context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
