package unnamed;

/** Stands for kotlinx.coroutines' CancellableContinuationImpl, the continuation an awaiting job resumes. */
public interface CancellableContinuation extends Continuation {
}
