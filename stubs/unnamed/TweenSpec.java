package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's tween animation spec. */
public final class TweenSpec {
    public final int durationMillis;
    public final Function1 easing;

    public TweenSpec(int durationMillis, Function1 easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    /** tween(durationMillis, easing): mask 2 omits the delay, which is 0. */
    public static TweenSpec tween(int durationMillis, Function1 easing, int mask) {
        return new TweenSpec(durationMillis, easing);
    }
}
