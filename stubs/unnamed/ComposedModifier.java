package unnamed;

/** Stands for Compose's ComposedModifier (Modifier.composed): a factory (modifier, composer, changed) run when the modifier is materialized. */
public final class ComposedModifier implements ColorValue {
    public final CoroutineScopeLike factory;

    public ComposedModifier(CoroutineScopeLike factory) {
        this.factory = factory;
    }
}
