package unnamed;

/** Stands for Compose's MutableTransitionState of a dropdown menu: whether it is expanded. */
public final class PressableItem {
    public final StateCell pressedState;

    public PressableItem(StateCell pressedState) {
        this.pressedState = pressedState;
    }
}
