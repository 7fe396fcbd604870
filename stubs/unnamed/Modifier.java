package unnamed;

/** Stands for Compose's Modifier: an ordered chain of elements (ModifierBase) applied to a view. */
public interface Modifier {
    /** This chain followed by other's elements. */
    default Modifier then(Modifier other) {
        return ModifierBase.concat(this, other);
    }
}
