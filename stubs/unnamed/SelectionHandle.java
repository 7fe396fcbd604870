package unnamed;

/** Stands for Compose's Indication. */
public interface SelectionHandle {
}
