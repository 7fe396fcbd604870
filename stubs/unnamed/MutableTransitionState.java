package unnamed;

/** Stands for Compose's MutableTransitionState of a dropdown menu: whether it is expanded. */
public final class MutableTransitionState {
    public final StateCell pressedState;

    public MutableTransitionState(StateCell pressedState) {
        this.pressedState = pressedState;
    }
}
