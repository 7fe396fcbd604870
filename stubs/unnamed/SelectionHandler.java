package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The composed factory of clickable with an indication: the modifier followed by a clickable element. */
public final class SelectionHandler implements Function3 {
    public final Function0 onClick;
    public final SelectionHandle indication;
    public final Role role;
    public final MutableInteractionSource interactions;
    public final boolean enabled;

    public SelectionHandler(Function0 onClick, SelectionHandle indication, Role role, MutableInteractionSource interactions, boolean enabled) {
        this.onClick = onClick;
        this.indication = indication;
        this.role = role;
        this.interactions = interactions;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // Compose remembers a new interaction source when none is given; this stub passes
        // interactions as is.
        return ((Modifier) modifier).then(new SelectionModifier(interactions, null, indication, enabled, role, onClick));
    }
}
