package unnamed;

/** Stands for Compose's tween animation spec. */
public final class TweenSpec {
    public final int durationMillis;
    public final StringConsumer easing;

    public TweenSpec(int durationMillis, StringConsumer easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    /** tween(durationMillis, easing): mask 2 omits the delay, which is 0. */
    public static TweenSpec tween(int durationMillis, StringConsumer easing, int mask) {
        return new TweenSpec(durationMillis, easing);
    }
}
