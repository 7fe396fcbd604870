package unnamed;

/** Stands for kotlin.Result.exceptionOrNull on a boxed result. */
public final class FailureUtils {
    private FailureUtils() {
    }

    public static Throwable extractError(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
