package unnamed;

/** Stands for TextFieldValue: the text (text.text) and the packed selection (start in the high 32 bits, end in the low). */
public final class TextInputValue {
    public final Content text;
    public final long selection;

    public TextInputValue(String text, long selection) {
        this.text = new Content(text);
        this.selection = selection;
    }

    /** defaults bit 1: the selection is 0 (the cursor at the start); bit 2: no composition. */
    public TextInputValue(String text, long selection, int defaults) {
        this(text, (defaults & 2) != 0 ? 0L : selection);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextInputValue && ((TextInputValue) o).text.text.equals(text.text) && ((TextInputValue) o).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.text.hashCode() * 31 + Long.hashCode(selection);
    }

    /** Stands for AnnotatedString: the plain text. */
    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}
