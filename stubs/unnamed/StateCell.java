package unnamed;

/** Stands for the target state of Compose's MutableTransitionState. */
public interface StateCell extends State {
}
