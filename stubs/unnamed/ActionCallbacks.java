package unnamed;

/** Where ActionStates are registered; library, unidentified. */
public interface ActionCallbacks {
    void register(ActionState state);

    void unregister(ActionState state);
}
