package unnamed;

/** Stands for Compose's MutableInteractionSource as a clickable node gets it. */
public interface InteractionSink {
}
