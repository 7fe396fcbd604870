package unnamed;

/**
 * Stands for Compose's AnimationState&lt;Float&gt;: U holds the value (a state), a() gives the
 * velocity; running is cleared to cancel the animation (cancelAnimation).
 */
public final class ac {
    public final MutableFlag U;
    public float velocity;
    public boolean running;

    public ac(float value, float velocity) {
        this.U = new MutableFlag(value);
        this.velocity = velocity;
    }

    public Object a() {
        return velocity;
    }

    public float value() {
        return ((Number) U.getValue()).floatValue();
    }

    /** One frame of the animation. */
    public void update(float value, float velocity) {
        U.setValue(value);
        this.velocity = velocity;
    }
}
