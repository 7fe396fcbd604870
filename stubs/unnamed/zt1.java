package unnamed;

/** Stands for kotlin.Result boxed: T is the value, a FailureResult when it failed. */
public final class zt1 {
    public final Object T;

    public zt1(Object value) {
        this.T = value;
    }

    /** exceptionOrNull of an unboxed result. */
    public static Throwable a(Object value) {
        return FailureUtils.extractError(value);
    }
}
