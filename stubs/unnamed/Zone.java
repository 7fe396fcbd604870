package unnamed;

/** Stands for Compose foundation's SelectionHandleAnchor. */
public enum Zone {
    Left, Middle, Right
}
