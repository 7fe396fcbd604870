package unnamed;

/** Stands for ComposeUiNode.Companion; compiled code only touches its INSTANCE. */
public final class NodeCompanion {
    public static final NodeCompanion INSTANCE = new NodeCompanion();
}
