package unnamed;

/** The pointer-input node a clickable node delegates to. */
public final class PressDelegateNode extends ModifierNode {
    public final PressableNode owner;

    public PressDelegateNode(PressableNode owner) {
        this.owner = owner;
    }
}
