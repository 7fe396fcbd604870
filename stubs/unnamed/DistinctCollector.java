package unnamed;

/** Stands for distinctUntilChanged's collector: passes a value on only when it differs from the previous one. */
public final class DistinctCollector implements ValueCollector {
    public final DistinctFlow flow;
    public final ValueHolder previous;
    public final ValueCollector downstream;

    public DistinctCollector(DistinctFlow flow, ValueHolder previous, ValueCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> cont) {
        if (previous.value != Sentinels.UNSET && Checks.equal(previous.value, value)) {
            return UnitValue.INSTANCE;
        }
        previous.value = value;
        return downstream.emit(value, cont);
    }
}
