package unnamed;

/**
 * R8-merged name: emoji2's MetadataRepoLoaderCallback (fail) and kotlinx's REUSABLE_CLAIMED
 * sentinel of a DispatchedContinuation (PENDING_FLAG).
 */
public abstract class Promise {
    public static final Object PENDING_FLAG = new Object();

    public abstract void fail(Throwable throwable);
}
