package unnamed;

/** Stands for Compose's ToggleableElement: a toggle with its value, interactions, role and change callback. */
public final class DragHandler implements ColorValue {
    public final boolean value;
    public final DragState interactions;
    public final boolean enabled;
    public final DragOptions role;
    public final StringConsumer onValueChange;

    public DragHandler(boolean value, DragState interactions, boolean enabled, DragOptions role, StringConsumer onValueChange) {
        this.value = value;
        this.interactions = interactions;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}
