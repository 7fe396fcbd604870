package unnamed;

/** Stands for Compose's Shape. */
public interface Shape {
}
