package unnamed;

/** Holds a callback and a listener until cleared (RunnableTask kind 5); library, unidentified. */
public final class ListenerHolder {
    public Object callback;
    public Object listener;
}
