package unnamed;

/** Stands for Compose foundation's Handle. */
public enum Handle {
    Cursor, SelectionStart, SelectionEnd
}
