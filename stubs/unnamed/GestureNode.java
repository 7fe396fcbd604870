package unnamed;

/** A Compose foundation gesture node whose handlers run as coroutines. */
public abstract class GestureNode extends ModifierNode {
    public ScopeOwner scopeOwner;

    /** Gives the node's coroutine scope. */
    public interface ScopeOwner {
        Object coroutineScope();
    }

    /** Handles a gesture at a packed position; kind 1 and 2 are the node's two handlers. */
    public abstract void onGesture(long position, byte kind);
}
