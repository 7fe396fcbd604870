/*
 * A Runnable that, for a non-zero action, registers the owner's ActionState with its
 * ActionCallbacks source, creating and caching the state on first use. For action 0 it unregisters
 * the cached state.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {

    public final byte action;
    public final ActionOwner owner;

    public DeferredActionRunnable(ActionOwner owner, byte action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte action = this.action;
        ActionOwner owner = this.owner;
        if (action != 0) {
            ActionState state = (ActionState) owner.observer;
            if (state == null) {
                state = new ActionState(owner);
                owner.observer = state;
            }
            ((ActionCallbacks) owner.source).register(state);
        } else {
            ActionState state = (ActionState) owner.observer;
            // Unregistering when no state was ever cached does nothing.
            if (state != null) {
                ((ActionCallbacks) owner.source).unregister(state);
            }
        }
    }
}
