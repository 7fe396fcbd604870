package unnamed;

/** Stands for kotlin.coroutines.CoroutineContext.Element (a dispatcher's key casts to it, ReleaseCheckAction kind 14). */
public interface ContextKey {
}
