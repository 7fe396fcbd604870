/*
 * Adapts a two-argument function reference whose action is chosen by kind. Kind 0 renders one
 * indexed item through a composer, and any other kind launches a gesture task on the node's
 * coroutine scope. Each branch casts the receiver inherited from the base class to the type it
 * needs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindedFunctionAdapter extends FunctionRefBase implements Function2 {
    public final byte kind;

    public KindedFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte currentKind = this.kind;
        Object target = this.receiver;
        switch (currentKind) {
            case 0: {
                Composer scope = (Composer) first;
                // The second argument is the item index, and it is passed to render before the
                // composer.
                int intValue = ((Number) second).intValue();
                ((IndexedRenderer) target).render(intValue, scope);
                return Unit.INSTANCE;
            }
            case 1: {
                long packed = ((PackedValue) first).packed;
                Continuation continuation = (Continuation) second;
                GestureNode node = (GestureNode) target;
                // Kind 1 builds its task with byte 2 and every other kind uses byte 1; invoke does
                // not wait for the launch and returns Unit at once.
                SharedOps.launch(node.scopeOwner.coroutineScope(), null, null, new GestureTask(node, packed, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            default: {
                long packed = ((PackedValue) first).packed;
                Continuation continuation = (Continuation) second;
                GestureNode node = (GestureNode) target;
                SharedOps.launch(node.scopeOwner.coroutineScope(), null, null, new GestureTask(node, packed, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
