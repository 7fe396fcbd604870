package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for the mouse-wheel animateTo block (kind 3 of its merged class): scrolls by each frame's
 * change; the animation stops when a scroll is not consumed or new wheel deltas came.
 */
public final class WheelScrollStep implements Function1 {
    public final FloatBox lastValue;
    public final MouseWheelScrollingLogic logic;
    public final NestedScrollScope scope;
    public final WheelCancelCheck shouldCancel;

    public WheelScrollStep(FloatBox lastValue, MouseWheelScrollingLogic logic, NestedScrollScope scope, WheelCancelCheck shouldCancel, int kind) {
        this.lastValue = lastValue;
        this.logic = logic;
        this.scope = scope;
        this.shouldCancel = shouldCancel;
    }

    @Override
    public Object invoke(Object animation) {
        FloatAnimationState state = (FloatAnimationState) animation;
        float delta = state.value() - lastValue.value;
        float consumed = logic.dispatchScroll(scope, delta);
        lastValue.value += delta;
        if (Math.abs(delta - consumed) > 0.5f || (Boolean) shouldCancel.invoke(lastValue.value)) {
            state.running = false;
        }
        return Unit.INSTANCE;
    }
}
