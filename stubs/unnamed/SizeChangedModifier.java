package unnamed;

/** Stands for Compose's OnSizeChangedModifier: onEvent gets the new packed size. */
public final class SizeChangedModifier implements ColorValue {
    public final StringConsumer onEvent;

    public SizeChangedModifier(StringConsumer onEvent) {
        this.onEvent = onEvent;
    }
}
