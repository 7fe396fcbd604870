package unnamed;

/** Stands for the kotlinx.coroutines.Deferred interface: a job with a result. */
public interface AwaitableJob {
    Object getOrThrow();

    SelectFlow createFlow();

    Object await(Continuation cont);
}
