package unnamed;

/** Stands for kotlinx.coroutines' CancellableContinuationImpl as found in a DispatchedContinuation's slot: {@code resume()} detaches it from its parent job. */
public interface CompletionCallback {
    void resume();
}
