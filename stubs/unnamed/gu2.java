package unnamed;

/** Stands for Compose foundation-layout's WrapContentNode: its direction and alignment callback ((IntSize, LayoutDirection) -> IntOffset). */
public final class gu2 extends FocusNode {
    public y70 h0;
    public Function2Like i0;
}
