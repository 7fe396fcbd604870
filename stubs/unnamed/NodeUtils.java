package unnamed;

/** Stands for Compose's DelegatableNode helpers (requireLayoutNode, requireCoordinator, requireLayoutCoordinates) and MutableVector.pop. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static LayoutNodeRef requireLayoutNode(Object node) {
        LayoutNodeRef layoutNode = ((ModifierNode) node).node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** The coordinator of the given node kind; the stand-in's coordinator is the layout node itself. */
    public static LayoutNodeRef requireCoordinator(DrawModifierNode node, int kind) {
        return requireLayoutNode(node);
    }

    public static TextMeasure requireOwner(TraversalNode node) {
        return requireLayoutNode(node).coordinates;
    }

    /** Removes and gives the last item, or null when there is none. */
    public static ModifierNode pop(TaskBuffer buffer) {
        return buffer == null || buffer.size == 0 ? null : (ModifierNode) buffer.content[--buffer.size];
    }

    /** IntSize (packed ints) to Size (packed floats). */
    public static long toSize(long size) {
        return (long) Float.floatToRawIntBits((int) (size >> 32)) << 32 | Float.floatToRawIntBits((int) size) & 0xFFFFFFFFL;
    }
}
