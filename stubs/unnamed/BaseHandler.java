package unnamed;

/** Stands for kotlin.coroutines.CoroutineContext.Element as the base of the exception handler. */
public interface BaseHandler extends ContextKey {
}
