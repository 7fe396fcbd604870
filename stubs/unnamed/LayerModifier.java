package unnamed;

/** Stands for Compose's GraphicsLayerElement as clip(shape) and clipToBounds() make it: content clipped to a shape. */
public final class LayerModifier implements Modifier {
    public final Shape shape;

    public LayerModifier(Shape shape) {
        this.shape = shape;
    }

    /** graphicsLayer$default with clip on; mask bit 0x800 defaults the shape to the rectangle. */
    public static Modifier apply(Modifier modifier, float unused, Shape shape, int mask) {
        return modifier.then(new LayerModifier((mask & 0x800) != 0 ? SharedUtils.defaultSpec : shape));
    }
}
