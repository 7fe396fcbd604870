package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the fling's animateDecay block: scrolls by each frame's change, keeps the velocity
 * left, and stops the animation when a scroll is not consumed (an edge is reached).
 */
public final class FlingStep implements Function1 {
    public final FloatBox lastValue;
    public final ScrollScope scope;
    public final FloatBox velocityLeft;
    public final FlingBehavior behavior;

    public FlingStep(FloatBox lastValue, ScrollScope scope, FloatBox velocityLeft, FlingBehavior behavior) {
        this.lastValue = lastValue;
        this.scope = scope;
        this.velocityLeft = velocityLeft;
        this.behavior = behavior;
    }

    @Override
    public Object invoke(Object animation) {
        FloatAnimationState state = (FloatAnimationState) animation;
        float value = state.value();
        float delta = value - lastValue.value;
        float consumed = scope.scrollBy(delta);
        lastValue.value = value;
        velocityLeft.value = state.velocity;
        if (Math.abs(delta - consumed) > 0.5f) {
            state.running = false;
        }
        return Unit.INSTANCE;
    }
}
