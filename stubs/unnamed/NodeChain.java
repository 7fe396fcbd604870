package unnamed;

/** Stands for Compose's NodeChain: the first and last node of a layout node's modifier chain. */
public final class NodeChain {
    public ModifierNode head, tail;
}
