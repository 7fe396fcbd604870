package unnamed;

/** Stands for Compose foundation's TextFieldSelectionManager. */
public interface LayoutSpec {
    /** Deselects, leaving the cursor at the packed position when one is given. */
    void clear(Object position);
}
