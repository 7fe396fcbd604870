package unnamed;

/** Stands for Compose's AnimationState: a value, its velocity vector and the animation's timing. */
public final class AnimationState {
    public final Object converter;
    public final State value;
    public final Object velocity;
    public final long lastFrameTime, finishedTime;
    public final boolean running;

    public AnimationState(Object converter, Object value, AnimationVector1D velocity, long lastFrameTime, long finishedTime, boolean running) {
        this.converter = converter;
        this.value = () -> value;
        this.velocity = velocity;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.running = running;
    }
}
