package unnamed;

/** Stands for kotlin.coroutines.ContinuationInterceptor.Key: JOB. */
public final class ContextKeys {
    public static final Object JOB = kotlin.coroutines.ContinuationInterceptor.Key;

    private ContextKeys() {
    }
}
