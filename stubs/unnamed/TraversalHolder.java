package unnamed;

/** Stands for Compose's DelegatingNode: a node that delegates to a linked list of nodes. */
public abstract class TraversalHolder extends ModifierNode {
    public ModifierNode delegate;

    /** Adds node at the head of the delegates and returns it. */
    public Object delegate(Object node) {
        ModifierNode n = (ModifierNode) node;
        n.child = delegate;
        n.parent = this;
        delegate = n;
        return node;
    }
}
