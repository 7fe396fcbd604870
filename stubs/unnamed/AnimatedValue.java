package unnamed;

/** Stands for a transition animation of Compose: its current value. */
public final class AnimatedValue {
    public final State currentValue;

    public AnimatedValue(State currentValue) {
        this.currentValue = currentValue;
    }
}
