package unnamed;

/** Stands for the Compose shape of a text field's container. */
public interface ContentShape {
}
