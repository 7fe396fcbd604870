package unnamed;

/** Stands for a Compose text-field style value of the decoration box. */
public interface Styling {
}
