package unnamed;

/** Stands for Compose foundation's HandleState of a text field. */
public enum HandleState {
    None, Selection, Cursor
}
