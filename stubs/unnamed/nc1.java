package unnamed;

/** Stands for Compose's tween animation spec; R (tween$default) makes one. */
public final class nc1 {
    public final int durationMillis;
    public final StringConsumer easing;

    public nc1(int durationMillis, StringConsumer easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    /** tween(durationMillis, easing): mask 2 omits the delay, which is 0. */
    public static nc1 R(int durationMillis, StringConsumer easing, int mask) {
        return new nc1(durationMillis, easing);
    }
}
