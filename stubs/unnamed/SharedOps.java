package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines launch with its default mask, and Compose's indirect-touch changedToDown. */
public final class SharedOps {
    private SharedOps() {
    }

    /** launch$default: mask bit 1 defaults the context, bit 2 the start; block is a suspend (scope, continuation) lambda of this code, handed a ContinuationView. */
    public static Object launch(Object scope, Object context, Object start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) scope,
                (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : (kotlin.coroutines.CoroutineContext) context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : (kotlinx.coroutines.CoroutineStart) start,
                (s, k) -> block.invoke(s, new ContinuationView((kotlin.coroutines.Continuation<Object>) k)));
    }

    /** An unconsumed change that went down in this event. */
    public static boolean isDown(IndirectChange change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }
}
