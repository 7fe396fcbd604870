package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** Stands for distinctUntilChanged's collector: passes a value on only when it differs from the previous one. */
public final class DistinctCollector implements ValueCollector {
    public final DistinctFlow flow;
    public final Ref.ObjectRef previous;
    public final ValueCollector downstream;

    public DistinctCollector(DistinctFlow flow, Ref.ObjectRef previous, ValueCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> cont) {
        // Compares the values themselves and ignores flow, whereas kotlinx compares keys from the
        // flow's keySelector.
        if (previous.element != Sentinels.UNSET && Checks.equal(previous.element, value)) {
            return Unit.INSTANCE;
        }
        previous.element = value;
        return downstream.emit(value, cont);
    }
}
