package unnamed;

/**
 * Stands for the ComposeUiNode setters passed to ComposerOps.setNodeValue. Only setModifier acts:
 * the view of a node takes its modifier; measure policy, locals and hash need no view work.
 */
public final class NodeFns {
    public static final NodeFactory create = NodeFactory.CONSTRUCTOR;
    public static final Object setMeasurePolicy = new Object();
    public static final Object setLocalMap = new Object();
    public static final Object setCompositeHash = new Object();
    public static final Object setUpdate = new Object();
    public static final Object setModifier = new Object();
}
