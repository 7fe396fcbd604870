package unnamed;

/**
 * Stands for the mouse-wheel animateTo block (kind 3 of its merged class): scrolls by each frame's
 * change; the animation stops when a scroll is not consumed or new wheel deltas came.
 */
public final class m20 implements StringConsumer {
    public final FloatBox lastValue;
    public final ca1 logic;
    public final vy1 scope;
    public final u7 shouldCancel;

    public m20(FloatBox lastValue, ca1 logic, vy1 scope, u7 shouldCancel, int kind) {
        this.lastValue = lastValue;
        this.logic = logic;
        this.scope = scope;
        this.shouldCancel = shouldCancel;
    }

    @Override
    public Object invoke(Object animation) {
        ac state = (ac) animation;
        float delta = state.value() - lastValue.value;
        float consumed = logic.c(scope, delta);
        lastValue.value += delta;
        if (Math.abs(delta - consumed) > 0.5f || (Boolean) shouldCancel.invoke(lastValue.value)) {
            state.running = false;
        }
        return UnitValue.INSTANCE;
    }
}
