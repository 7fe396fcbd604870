package unnamed;

/** Stands for Compose's Outline: the resolved outline of a shape (rectangle, rounded rectangle or path). */
public abstract class OutlineShape {
}
