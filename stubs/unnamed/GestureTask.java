package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The suspend block a gesture node launches to handle a gesture at a packed position. */
public final class GestureTask implements Function2 {
    public final GestureNode node;
    public final long position;
    public final byte kind;

    public GestureTask(GestureNode node, long position, Object continuation, byte kind) {
        this.node = node;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        node.onGesture(position, kind);
        return Unit.INSTANCE;
    }
}
