package unnamed;

/** Stands for kotlin.coroutines.ContinuationInterceptor: the element under ContextKeys.JOB. */
public interface JobElement extends ContextKey {
}
