package unnamed;

/** Stands for kotlin.coroutines.CoroutineContext; {@code get(key)} looks up an element. */
public interface FailureContext extends kotlin.coroutines.CoroutineContext {
    /** The element under key if it is one of this code's interceptors, else null. */
    ContinuationInterceptor get(Object key);
}
