package unnamed;

/** Stands for Compose's TextFieldValue: text, selection (a packed TextRange) and composition. */
public final class TextFieldValue {
    public final Object text;
    public final long selection;
    public final Object composition;

    public TextFieldValue(Object text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** copy$default: mask bit 1 keeps the text, 2 the selection, 4 the composition. */
    public static TextFieldValue copyWith(TextFieldValue v, Object text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? v.text : text, (mask & 2) != 0 ? v.selection : selection, (mask & 4) != 0 ? v.composition : null);
    }
}
