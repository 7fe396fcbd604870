package unnamed;

/** Stands for Compose's Outline.Rounded (the name is the renamer's): a rounded-rectangle outline. */
public final class RectOutline extends OutlineShape {
    public final RoundRectParams bounds;

    public RectOutline(RoundRectParams bounds) {
        this.bounds = bounds;
    }
}
