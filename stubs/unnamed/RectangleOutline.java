package unnamed;

/** Stands for Compose's Outline.Rectangle: a plain rectangle outline. */
public final class RectangleOutline extends OutlineShape {
    public final FloatRect bounds;

    public RectangleOutline(FloatRect bounds) {
        this.bounds = bounds;
    }
}
