/*
 * Places one measured child for a WrapContentNode: invoked with a PlacementScope, it hands the
 * free space around the child and the layout direction to the node's alignmentCallback and places
 * the child at the offset returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrapContentPlacement implements Function1 {

    public final WrapContentNode owner;
    public final Placeable bounds;
    public final LayoutDirectionProvider layoutDirectionProvider;
    public final int anchorX;
    public final int anchorY;

    /**
     * Arguments run owner, anchorX, bounds, anchorY, provider, not in field order.
     */
    public WrapContentPlacement(WrapContentNode owner, int anchorX, Placeable bounds, int anchorY, LayoutDirectionProvider layoutDirectionProvider) {
        this.owner = owner;
        this.anchorX = anchorX;
        this.bounds = bounds;
        this.anchorY = anchorY;
        this.layoutDirectionProvider = layoutDirectionProvider;
    }

    @Override
    public final Object invoke(Object arg) {
        PlacementScope scope = (PlacementScope) arg;
        Function2 offsetFn = this.owner.alignmentCallback;
        Placeable b = this.bounds;
        // Packs the x offset into the high and the y offset into the low 32 bits.
        long origin = (long)(anchorX - b.width) << 32 | (long)(anchorY - b.height) & 0xFFFFFFFFL;
        IntSize packed = new IntSize(origin);
        PlacementScope.place(scope, b, ((OffsetResult) offsetFn.invoke(packed, this.layoutDirectionProvider.getLayoutDirection())).offset);
        return Unit.INSTANCE;
    }
}
