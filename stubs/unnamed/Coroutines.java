package unnamed;

/** Stands for Kotlin's Result checks as the coroutine stand-ins need them. */
public final class Coroutines {
    private Coroutines() {
    }

    /** Result.exceptionOrNull for both forms of a failed result: this code's FailureResult and Kotlin's. */
    public static Throwable failureOf(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** Result.throwOnFailure: throws the failure of a failed result. */
    public static void throwOnFailure(Object result) {
        Throwable error = failureOf(result);
        if (error != null) {
            throw Coroutines.<RuntimeException>rethrow(error);
        }
    }

    // Throws any throwable without declaring it, as Kotlin does.
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
