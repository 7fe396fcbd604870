package unnamed;

/** Stands for Compose's BackgroundElement: a color (Compose-packed, argb in the high 32 bits) or brush behind a shape. */
public final class Padding implements ColorValue {
    public final long color;
    public final PaddingValues brush;
    public final ShapeType shape;
    public final int kind;

    public Padding(long color, PaddingValues brush, ShapeType shape, int kind) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
        this.kind = kind;
    }
}
