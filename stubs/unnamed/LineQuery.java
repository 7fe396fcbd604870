package unnamed;

/** Stands for Compose's Selectable as the magnifier reads it. */
public abstract class LineQuery {
    public LineSource source;

    public abstract TextMeasure coordinates();

    public abstract int textLength(LineInfo layout);
}
