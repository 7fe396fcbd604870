package unnamed;

/** Stands for kotlin.coroutines.ContinuationInterceptor: the element under ContextKeys.JOB. */
public interface ContinuationInterceptor extends ContextKey {
}
