package unnamed;

/** Stands for kotlin.Result boxed: value is the result, a FailureResult when it failed. */
public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }

    /** exceptionOrNull of an unboxed result. */
    public static Throwable exceptionOrNull(Object value) {
        return FailureUtils.extractError(value);
    }
}
