package unnamed;

/** Owner of DeferredActionRunnable: its lazily made ActionState (observer) and the ActionCallbacks it registers with (source); library, unidentified. */
public final class ActionOwner {
    public Object observer;
    public Object source;
}
