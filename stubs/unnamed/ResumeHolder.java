package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's BroadcastFrameClock.FrameAwaiter: the frame callback and the continuation to resume with its result. */
public final class ResumeHolder {
    public Function1 callback;
    public Continuation target;
}
