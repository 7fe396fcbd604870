package unnamed;

/** Stands for Compose's Modifier: an ordered chain of elements (ModifierBase) applied to a view. */
public interface ColorValue {
    /** This chain followed by other's elements. */
    default ColorValue then(ColorValue other) {
        return ModifierBase.concat(this, other);
    }
}
