package unnamed;

/** Stands for Compose's Measurable. */
public interface LayoutMeasurable {
    /**
     * Compose's Measurable also has parentData, absent here.
     */
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Placeable measure(long constraints);
}
