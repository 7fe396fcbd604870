package unnamed;

/** Stands for Compose's DelegatableNode. */
public interface TraversalNode {
}
