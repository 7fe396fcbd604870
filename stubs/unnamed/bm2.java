package unnamed;

/** Stands for Compose's AnimationState factories; mask is the $default bits of the omitted parameters. */
public final class bm2 {
    private bm2() {
    }

    /** AnimationState(initialValue, initialVelocity). */
    public static ac a(float initialValue, float initialVelocity, int mask) {
        return new ac(initialValue, initialVelocity);
    }

    /** state.copy(value): mask 30 keeps the velocity. */
    public static ac r(ac state, float value, float velocity, int mask) {
        return new ac(value, (mask & 2) != 0 ? state.velocity : velocity);
    }
}
