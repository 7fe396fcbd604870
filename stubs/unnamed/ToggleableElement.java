package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's ToggleableElement: a toggle with its value, interactions, role and change callback. */
public final class ToggleableElement implements Modifier {
    public final boolean value;
    public final MutableInteractionSource interactions;
    public final boolean enabled;
    public final Role role;
    public final Function1 onValueChange;

    public ToggleableElement(boolean value, MutableInteractionSource interactions, boolean enabled, Role role, Function1 onValueChange) {
        this.value = value;
        this.interactions = interactions;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }
}
