package unnamed;

/** Stands for Compose's MutableInteractionSource. */
public interface MutableInteractionSource {
}
