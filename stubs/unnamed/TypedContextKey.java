package unnamed;

/** Stands for kotlinx.coroutines.CoroutineDispatcher as a context element (the type a dispatcher key's safe cast looks for). */
public interface TypedContextKey extends ContinuationInterceptor {
}
