package unnamed;

/** Stands for kotlinx.coroutines' CancellableContinuationImpl, the continuation an awaiting job resumes. */
public interface tv0 extends Continuation {
}
