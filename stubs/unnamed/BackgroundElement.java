package unnamed;

/** Stands for Compose's BackgroundElement: a color (Compose-packed, argb in the high 32 bits) or brush behind a shape. */
public final class BackgroundElement implements Modifier {
    public final long color;
    public final Brush brush;
    public final Shape shape;
    public final int kind;

    public BackgroundElement(long color, Brush brush, Shape shape, int kind) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
        this.kind = kind;
    }
}
