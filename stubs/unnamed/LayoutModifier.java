package unnamed;

/** Stands for Compose's LayoutModifierNode: measures its child and reports intrinsic sizes. */
public interface LayoutModifier {
    /**
     * Unlike Compose, there are no defaults: each implementer writes all four.
     */
    int minIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int height);

    int minIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int width);

    MeasureOutcome measure(LayoutDirectionProvider scope, LayoutMeasurable measurable, long constraints);
}
