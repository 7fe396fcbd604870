/*
 * Sizes a child's width to the child's own minimum or maximum intrinsic width, chosen by mode, and
 * leaves its height free. Both width intrinsic queries report that same mode-selected value, and
 * the height intrinsics pass straight through to the child. In measure, the chosen width becomes a
 * fixed width constraint, which is fitted into the incoming constraints when enforceConstraint is
 * set.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class IntrinsicSizeModifier extends ModifierNode implements LayoutModifier {
    public IntrinsicMode mode;
    public boolean enforceConstraint;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
        return this.mode == IntrinsicMode.Min ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final MeasureOutcome measure(LayoutDirectionProvider scope, LayoutMeasurable measurable, long constraints) {
        int width;
        if (this.mode == IntrinsicMode.Min) {
            // The child's intrinsic width is asked for at the incoming maximum height.
            width = measurable.minIntrinsicWidth(ConstraintReader.maxHeight(constraints));
        } else {
            width = measurable.maxIntrinsicWidth(ConstraintReader.maxHeight(constraints));
        }
        // A negative intrinsic width is raised to zero before it is used as a constraint bound.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            ErrorUtils.reject("width must be >= 0");
        }
        // Min and max width are both the chosen width, and height may run from 0 up to
        // Integer.MAX_VALUE; for example, an intrinsic width of 120 fixes the child at 120 wide
        // with any height.
        long childConstraints = ConstraintBuilder.build(width, width, 0, Integer.MAX_VALUE);
        if (this.enforceConstraint) {
            // Fits the child constraints inside the incoming ones, so the parent's limits can
            // override the intrinsic width.
            childConstraints = ConstraintBuilder.constrain(constraints, childConstraints);
        }
        Placeable placeable = measurable.measure(childConstraints);
        int placedWidth = placeable.width;
        int placedHeight = placeable.height;
        // Reports the child's measured size with no alignment lines.
        return scope.layout(placedWidth, placedHeight, MapsKt.emptyMap(), new PlacementAction(placeable, (byte) 2));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, LayoutMeasurable measurable, int i) {
        return this.mode == IntrinsicMode.Min ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }
}
