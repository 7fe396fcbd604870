package unnamed;

/** Stands for a transition animation of Compose: its current value. */
public final class AnimatedValue {
    public final ReadableValue currentValue;

    public AnimatedValue(ReadableValue currentValue) {
        this.currentValue = currentValue;
    }
}
