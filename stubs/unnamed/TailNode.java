package unnamed;

/** Stands for Compose's TailModifierNode: the sentinel at the end of a node chain. */
public abstract class TailNode extends ModifierNode {
}
