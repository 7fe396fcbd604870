package unnamed;

/** Stands for ComposeUiNode.Constructor: the factory handed to createNode (the view is made by ViewNodes). */
public final class NodeFactory {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
}
