package unnamed;

/**
 * A readable value that also exposes the state data behind it.
 */
public interface StateProvider extends State {
    StateData getState();
}
