package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stands for the suspend function whose state machine ResumableCoroutine is (not identified):
 * called anew it suspends; resumed, it returns the value it was resumed with.
 */
public final class SuspendingCalls {
    private SuspendingCalls() {
    }

    public static Object execute(Object receiver, ResumableCoroutine cont) {
        // The high bit of label marks a resume (ResumableCoroutine.invokeSuspend sets it).
        if ((cont.label & Integer.MIN_VALUE) == 0) {
            cont.label = 1;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        cont.label &= Integer.MAX_VALUE;
        Coroutines.throwOnFailure(cont.result);
        return cont.result;
    }
}
