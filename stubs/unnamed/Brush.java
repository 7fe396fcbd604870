package unnamed;

/** Stands for Compose's Brush. */
public interface Brush {
}
