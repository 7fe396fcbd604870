package unnamed;

/** Stands for Compose's OnGloballyPositionedElement: onEvent gets the layout coordinates. */
public final class GlobalPositionModifier implements ColorValue {
    public final StringConsumer onEvent;

    public GlobalPositionModifier(StringConsumer onEvent) {
        this.onEvent = onEvent;
    }
}
