package unnamed;

/** Stands for Compose's ImageVector. */
public interface ImageVector {
}
