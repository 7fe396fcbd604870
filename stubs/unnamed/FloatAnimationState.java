package unnamed;

/**
 * Stands for Compose's AnimationState&lt;Float&gt;: state holds the value; running is cleared to cancel the animation (cancelAnimation).
 */
public final class FloatAnimationState {
    public final MutableState state;
    public float velocity;
    public boolean running;

    public FloatAnimationState(float value, float velocity) {
        this.state = new MutableState(value);
        this.velocity = velocity;
    }

    public float value() {
        return ((Number) state.getValue()).floatValue();
    }

    /** One frame of the animation. */
    public void update(float value, float velocity) {
        state.setValue(value);
        this.velocity = velocity;
    }
}
