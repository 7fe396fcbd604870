package unnamed;

/** The registration DeferredActionRunnable makes for an ActionOwner; library, unidentified. */
public final class ActionState {
    public final ActionOwner owner;

    public ActionState(ActionOwner owner) {
        this.owner = owner;
    }
}
