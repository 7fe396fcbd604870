package unnamed;

/** Stands for kotlin.coroutines.EmptyCoroutineContext: EMPTY. */
public final class Dispatchers {
    public static final FailureContext EMPTY = new ContextView(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    private Dispatchers() {
    }
}
