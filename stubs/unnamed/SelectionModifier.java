package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for Compose's ClickableElement. */
public final class SelectionModifier implements ColorValue {
    public final DragState interactions;
    public final Object indicationFactory;
    public final SelectionHandle indication;
    public final boolean enabled;
    public final DragOptions role;
    public final Function0 onClick;

    public SelectionModifier(DragState interactions, Object indicationFactory, SelectionHandle indication, boolean enabled, DragOptions role, Function0 onClick) {
        this.interactions = interactions;
        this.indicationFactory = indicationFactory;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
