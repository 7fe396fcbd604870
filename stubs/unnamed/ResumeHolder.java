package unnamed;

/** Stands for Compose's BroadcastFrameClock.FrameAwaiter: the frame callback and the continuation to resume with its result. */
public final class ResumeHolder {
    public StringConsumer callback;
    public Continuation target;
}
