/*
 * Equality here is by identity, while Compose's ClickableElement compares its fields in equals and
 * hashCode.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for Compose's ClickableElement. */
public final class SelectionModifier implements Modifier {
    public final MutableInteractionSource interactions;
    public final Object indicationFactory;
    public final SelectionHandle indication;
    public final boolean enabled;
    public final Role role;
    public final Function0 onClick;

    public SelectionModifier(MutableInteractionSource interactions, Object indicationFactory, SelectionHandle indication, boolean enabled, Role role, Function0 onClick) {
        this.interactions = interactions;
        this.indicationFactory = indicationFactory;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
