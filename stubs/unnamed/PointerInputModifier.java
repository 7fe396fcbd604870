package unnamed;

/** A modifier element holding one callback of the node it makes. */
public final class PointerInputModifier implements ColorValue {
    public final StringConsumer onEvent;

    public PointerInputModifier(StringConsumer onEvent) {
        this.onEvent = onEvent;
    }
}
