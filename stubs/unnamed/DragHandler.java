package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's ToggleableElement: a toggle with its value, interactions, role and change callback. */
public final class DragHandler implements ColorValue {
    public final boolean value;
    public final DragState interactions;
    public final boolean enabled;
    public final DragOptions role;
    public final Function1 onValueChange;

    public DragHandler(boolean value, DragState interactions, boolean enabled, DragOptions role, Function1 onValueChange) {
        this.value = value;
        this.interactions = interactions;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}
