package unnamed;

/** Stands for Compose's DrawModifierNode. */
public interface DrawNodeRef extends TraversalNode {
}
