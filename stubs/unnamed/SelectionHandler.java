package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The composed factory of clickable with an indication: the modifier followed by a clickable element. */
public final class SelectionHandler implements Function3 {
    public final Function0 onClick;
    public final SelectionHandle indication;
    public final DragOptions role;
    public final DragState interactions;
    public final boolean enabled;

    public SelectionHandler(Function0 onClick, SelectionHandle indication, DragOptions role, DragState interactions, boolean enabled) {
        this.onClick = onClick;
        this.indication = indication;
        this.role = role;
        this.interactions = interactions;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((ColorValue) modifier).then(new SelectionModifier(interactions, null, indication, enabled, role, onClick));
    }
}
