package unnamed;

/** Stands for Compose's DelegatingNode: a node that delegates to a linked list of nodes. */
public abstract class TraversalHolder extends FocusNode {
    public FocusNode delegate;

    /** Adds node at the head of the delegates and returns it. */
    public Object delegate(Object node) {
        FocusNode n = (FocusNode) node;
        n.child = delegate;
        n.parent = this;
        delegate = n;
        return node;
    }
}
