package unnamed;

/** Stands for Compose's Modifier.Element. */
public interface Element {
}
