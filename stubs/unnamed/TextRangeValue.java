package unnamed;

/** Stands for Compose's TextRange, boxed: start (high) and end (low). */
public final class TextRangeValue {
    public final long packed;

    public TextRangeValue(long packed) {
        this.packed = packed;
    }
}
