package unnamed;

/** Stands for kotlinx.coroutines.flow.Flow: collect gives each value to the collector. */
public interface ValueFlow {
    Object collect(ValueCollector collector, Continuation cont);
}
