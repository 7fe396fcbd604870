package unnamed;

/** Stands for Compose foundation's SelectionHandleAnchor. */
public enum SelectionHandleAnchor {
    Left, Middle, Right
}
