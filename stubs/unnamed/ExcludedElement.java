package unnamed;

/** A Modifier.Element that a filter leaves out. */
public interface ExcludedElement extends Element {
}
