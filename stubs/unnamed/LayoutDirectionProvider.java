package unnamed;

/** Stands for Compose's MeasureScope. */
public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();

    /** The result of a measured size; placement (a Function1 on the PlacementScope scope) places the children. */
    MeasureOutcome layout(int width, int height, Object alignmentLines, StringConsumer placement);
}
