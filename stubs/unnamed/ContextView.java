package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A kotlin.coroutines.CoroutineContext seen as a FailureContext: every call hands on to it. */
public final class ContextView implements FailureContext {
    public final CoroutineContext context;

    public ContextView(CoroutineContext context) {
        this.context = context;
    }

    /** The context as this code's type: itself when it already is one. */
    public static FailureContext of(CoroutineContext context) {
        if (context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return Dispatchers.EMPTY;
        }
        return context instanceof FailureContext ? (FailureContext) context : new ContextView(context);
    }

    @Override
    public ContinuationInterceptor get(Object key) {
        // A key that is not a CoroutineContext.Key, or an element that is not this code's
        // ContinuationInterceptor, gives null here, whereas Kotlin's CoroutineContext.get returns
        // whatever element is stored under the key.
        Object element = key instanceof CoroutineContext.Key ? context.get((CoroutineContext.Key) key) : null;
        return element instanceof ContinuationInterceptor ? (ContinuationInterceptor) element : null;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
