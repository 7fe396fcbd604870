package unnamed;

/** Stands for Compose's Modifier.Node: a node of a layout node's modifier chain. */
public abstract class ModifierNode {
    public ModifierNode node = this;
    public boolean attached;
    public ModifierNode parent, child;
    public int kindSet, aggregateKindSet;
    /** The layout node the node is attached to. */
    public LayoutNodeRef layoutNode;
    /** The composition locals the node reads (NodeLocals.read); set when attached. */
    public CompositionEnv locals;
}
