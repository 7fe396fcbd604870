package unnamed;

/** Stands for Compose's TextStyle of a text field. */
public interface TextStyles {
}
