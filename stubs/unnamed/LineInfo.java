package unnamed;

/** Stands for Compose's TextLayoutResult as the magnifier reads it. */
public abstract class LineInfo {
    public LineLayout layout;

    public abstract int lineStart(int line);

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);
}
