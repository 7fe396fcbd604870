package unnamed;

/** Stands for Compose's AnimationState: a value, its velocity vector and the animation's timing. */
public final class ArcSpec {
    public final Object converter;
    public final ReadableValue value;
    public final Object velocity;
    public final long lastFrameTime, finishedTime;
    public final boolean running;

    public ArcSpec(Object converter, Object value, Corner velocity, long lastFrameTime, long finishedTime, boolean running) {
        this.converter = converter;
        this.value = () -> value;
        this.velocity = velocity;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.running = running;
    }
}
