package unnamed;

/** Stands for Compose's AnimationState factories; mask is the $default bits of the omitted parameters. */
public final class AnimationStates {
    private AnimationStates() {
    }

    /** AnimationState(initialValue, initialVelocity). */
    public static FloatAnimationState create(float initialValue, float initialVelocity, int mask) {
        return new FloatAnimationState(initialValue, initialVelocity);
    }

    /** state.copy(value): mask 30 keeps the velocity. */
    public static FloatAnimationState copy(FloatAnimationState state, float value, float velocity, int mask) {
        return new FloatAnimationState(value, (mask & 2) != 0 ? state.velocity : velocity);
    }
}
