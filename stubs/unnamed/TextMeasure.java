package unnamed;

/** Stands for Compose's LayoutCoordinates; positions are packed x (high) and y (low) float bits. */
public interface TextMeasure {
    long positionOf(TextMeasure source, long position);

    long mapToRoot(long position);

    boolean hasLayout();

    long toLocal(long rootPosition);

    /** The bounds from (0, 0) to the layout's size, clipped by the parents' bounds when clip is set. */
    FloatRect bounds(boolean clip);
}
