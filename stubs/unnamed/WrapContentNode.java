package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands for Compose foundation-layout's WrapContentNode: its direction and alignment callback ((IntSize, LayoutDirection) -> IntOffset). */
public final class WrapContentNode extends ModifierNode {
    public WrapDirection direction;
    public Function2 alignmentCallback;
}
