package unnamed;

/** Stands for Compose's VisualTransformation of a text field. */
public interface VisualTransformation {
}
