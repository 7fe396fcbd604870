package unnamed;

/** Stands for kotlinx.coroutines.flow.FlowCollector as the Java code names it; of0 is its name in the Kotlin files. */
public interface ValueCollector extends of0 {
}
