/*
 * Collects the upstream flow through a DistinctCollector that receives a shared "previous" cell
 * starting at Sentinels.UNSET. It returns the coroutine-suspended marker when upstream suspends,
 * and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;

public final class DistinctFlow implements ValueFlow {
    public final ValueFlow upstream;

    public DistinctFlow(ValueFlow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation resumeHandle) {
        // A new cell is made for each collect call, so separate collections never share a previous
        // value.
        Ref.ObjectRef previous = new Ref.ObjectRef();
        previous.element = Sentinels.UNSET;
        Object result = this.upstream.collect(new DistinctCollector(this, previous, collector), resumeHandle);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
