package unnamed;

/** Stands for Compose's GraphicsLayerElement as clip(shape) and clipToBounds() make it: content clipped to a shape. */
public final class LayerModifier implements ColorValue {
    public final ShapeType shape;

    public LayerModifier(ShapeType shape) {
        this.shape = shape;
    }

    /** graphicsLayer$default with clip on; mask bit 0x800 defaults the shape to the rectangle. */
    public static ColorValue apply(ColorValue modifier, float unused, ShapeType shape, int mask) {
        return modifier.then(new LayerModifier((mask & 0x800) != 0 ? SharedUtils.defaultSpec : shape));
    }
}
