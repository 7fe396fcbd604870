/*
 * Continuation holder that carries a failure context, taken from the parent unless one is given,
 * and that detaches from its parent on release. Release spins until the parent, cast to Deferred,
 * leaves the pending state, then resumes the CompletionCallback held in that state, if there is
 * one. Finally it replaces the parent with Detached.INSTANCE, so a later release does not repeat
 * the hand-off.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class SharedResourceNode extends ContinuationHolder {

  public final FailureContext context;

  @Override
  public FailureContext getContext() {
    return context;
  }

  public transient Continuation parent;

  public SharedResourceNode(Continuation parent) {
    this(parent, parent != null ? parent.getContext() : null);
  }

  public SharedResourceNode(Continuation parent, FailureContext context) {
    super(parent);
    this.context = context;
  }

  @Override
  public final void release() {
    Continuation current = parent;
    // Skips a missing parent, or one that is this node itself.
    if (current != null && current != this) {
      ContinuationInterceptor container = getContext().get(ContextKeys.JOB);
      Deferred node = (Deferred) current;
      Unsafe unsafe;
      long offset;
      // Spin until the node leaves the pending state.
      do {
        unsafe = UnsafeAccess.UNSAFE;
        offset = Deferred.STATE_OFFSET;
      } while (unsafe.getObjectVolatile(node, offset) == Promise.PENDING_FLAG);
      Object child = unsafe.getObjectVolatile(node, offset);
      CompletionCallback callback;
      if (child instanceof CompletionCallback) {
        callback = (CompletionCallback) child;
      } else {
        callback = null;
      }
      if (callback != null) {
        callback.resume();
      }
    }
    parent = Detached.INSTANCE;
  }
}
