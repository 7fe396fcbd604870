package unnamed;

/** Stands for kotlinx.coroutines.CoroutineDispatcher: hands blocks on to a kotlinx dispatcher. */
public class Dispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher target;

    public Dispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        this.target = target;
    }

    public void dispatch(FailureContext context, Runnable block) {
        target.dispatch(context, block);
    }
}
