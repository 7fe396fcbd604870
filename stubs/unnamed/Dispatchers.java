package unnamed;

/** Stands for kotlin.coroutines.EmptyCoroutineContext, which the renamed code reads as Dispatchers.EMPTY. */
public final class Dispatchers {
    public static final FailureContext EMPTY = new ContextView(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    private Dispatchers() {
    }
}
