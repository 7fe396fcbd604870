package unnamed;

/** Stands for kotlin.coroutines.CoroutineContext; {@code get(key)} is the lookup the renamed code makes. */
public interface FailureContext extends kotlin.coroutines.CoroutineContext {
    /** The element under key if it is one of this code's interceptors, else null. */
    JobElement get(Object key);
}
