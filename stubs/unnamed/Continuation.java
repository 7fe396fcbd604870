package unnamed;

/**
 * Stands for kotlin.coroutines.Continuation: it is one, so a continuation made here can be handed
 * to Kotlin suspend functions. {@code j} is the renamed resumeWith.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
    @Override
    FailureContext getContext();

    default void j(Object result) {
        resumeWith(result);
    }
}
