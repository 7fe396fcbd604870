package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands for Compose's ComposedModifier (Modifier.composed): a factory (modifier, composer, changed) run when the modifier is materialized. */
public final class ComposedModifier implements Modifier {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
