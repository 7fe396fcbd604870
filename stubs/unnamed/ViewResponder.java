package unnamed;

/** Stands for Compose's BringIntoViewParent: brings a child's bounds into view. */
public interface ViewResponder {
    Object respond(TextMeasure child, FocusCallback bounds, SharedResourceNode continuation);
}
