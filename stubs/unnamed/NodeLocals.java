package unnamed;

/** Stands for Compose's CompositionLocalConsumerModifierNode.currentValueOf. */
public final class NodeLocals {
    private NodeLocals() {
    }

    /**
     * Unlike Compose, which checks that the node is attached, this stub has no attached check.
     */
    public static Object read(Object node, Object local) {
        return ((ModifierNode) node).locals.currentValueOf(local);
    }
}
