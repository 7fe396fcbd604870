package unnamed;

/** Stands for kotlinx.coroutines.flow.FlowCollector as the Java code names it; FlowCollector is its name in the Kotlin files. */
public interface ValueCollector extends FlowCollector {
}
