package unnamed;

/** Stands for Compose's MutableInteractionSource of a text field. */
public interface Identifier {
}
