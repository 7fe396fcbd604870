package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stands for the mouse-wheel animation's shouldCancelAnimation lambda (kind 1 of its merged class):
 * takes the wheel deltas that came meanwhile into the target; true when there were any, so the
 * running animation stops and another pass starts.
 */
public final class WheelCancelCheck implements Function1 {
    public final MouseWheelScrollingLogic logic;
    public final Ref.ObjectRef lastDelta;
    public final FloatBox target;
    public final ScrollDeltas deltas;
    public final Ref.BooleanRef again;

    public WheelCancelCheck(MouseWheelScrollingLogic logic, Ref.ObjectRef lastDelta, FloatBox target, ScrollDeltas deltas, Ref.BooleanRef again, int kind) {
        this.logic = logic;
        this.lastDelta = lastDelta;
        this.target = target;
        this.deltas = deltas;
        this.again = again;
    }

    @Override
    public Object invoke(Object lastValue) {
        Float next = deltas.poll();
        if (next == null) {
            return false;
        }
        target.value += next;
        lastDelta.element = next;
        again.element = true;
        return true;
    }
}
