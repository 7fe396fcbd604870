package unnamed;

/** Stands for Compose foundation's Handle (the name is the renamer's). */
public enum Layer {
    Cursor, SelectionStart, SelectionEnd
}
