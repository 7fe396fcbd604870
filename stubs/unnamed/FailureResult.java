package unnamed;

/** Stands for kotlin.Result.Failure: the boxed throwable of a failed runCatching. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
