package unnamed;

/** Stands for Compose's LayoutNode. */
public abstract class LayoutNodeRef {
    public InteropHolder interopHolder;
    public NodeChain nodes;
    public TextMeasure coordinates;

    public abstract LayoutNodeRef parentNode();

    /** Asks for the layout node to be drawn again. */
    public abstract void invalidate();
}
