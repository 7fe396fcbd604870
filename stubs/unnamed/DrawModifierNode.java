package unnamed;

/** Stands for Compose's DrawModifierNode. */
public interface DrawModifierNode extends TraversalNode {
}
