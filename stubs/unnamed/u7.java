package unnamed;

/**
 * Stands for the mouse-wheel animation's shouldCancelAnimation lambda (kind 1 of its merged class):
 * takes the wheel deltas that came meanwhile into the target; true when there were any, so the
 * running animation stops and another pass starts.
 */
public final class u7 implements StringConsumer {
    public final ca1 logic;
    public final ValueHolder lastDelta;
    public final FloatBox target;
    public final xy1 deltas;
    public final ds1 again;

    public u7(ca1 logic, ValueHolder lastDelta, FloatBox target, xy1 deltas, ds1 again, int kind) {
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
        lastDelta.value = next;
        again.T = true;
        return true;
    }
}
