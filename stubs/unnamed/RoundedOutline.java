package unnamed;

/** Stands for Compose's Outline.Rounded: a rounded-rectangle outline. */
public final class RoundedOutline extends OutlineShape {
    public final RoundRectParams bounds;

    public RoundedOutline(RoundRectParams bounds) {
        this.bounds = bounds;
    }
}
