/*
 * A one-argument callback that uses the stored long in a different way depending on kind, each
 * kind expecting its own argument type. Kind 0 builds a PointerAction from a CacheDrawScope and
 * returns the result of drawing it. Kind 1 passes the long to a ResumeHolder's listener and hands
 * the outcome to the holder's continuation. Any other kind stores a SelectionHandleInfo in a
 * ScopeHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {

    public final byte kind;
    public final long timestamp;

    public ActionFunction(long timestamp, byte variant) {
        this.kind = variant;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        long timestamp = this.timestamp;
        if (kind == 0) {
            CacheDrawScope gesture = (CacheDrawScope) p1;
            // The float held in the upper 32 bits of the packed size is halved, so a value of 100f
            // gives a center of 50f.
            float center = Float.intBitsToFloat((int) (gesture.size.getPacked() >> 32)) / 2.0f;
            ShapeSpec shape = IntegerConverter.shapeFor(gesture, center);
            BlendModeColorFilter interval = new BlendModeColorFilter(5, timestamp);
            PointerAction action = new PointerAction(center, shape, interval, (byte) 0);
            return gesture.draw(action);
        } else if (kind != 1) {
            ScopeHolder state = (ScopeHolder) p1;
            SemanticsKey target = Targets.DEFAULT;
            SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
            Handle handle = Handle.Cursor;
            SelectionHandleInfo info = new SelectionHandleInfo(handle, timestamp, anchor, true);
            state.set(target, info);
        } else {
            ResumeHolder holder = (ResumeHolder) p1;
            Function1 listener = holder.callback;
            // Nothing happens unless both the listener and the continuation are set.
            if (listener != null) {
                Continuation cont = holder.target;
                if (cont != null) {
                    Object result;
                    // A throw from the listener is caught and passed to cont.j as a FailureResult
                    // in place of a normal result.
                    try {
                        result = listener.invoke(timestamp);
                    } catch (Throwable e) {
                        result = new FailureResult(e);
                    }
                    cont.j(result);
                }
            }
        }
        // Kind 0 returns from its branch, so only kind 1 and the other kinds reach this line.
        return Unit.INSTANCE;
    }
}
