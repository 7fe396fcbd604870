package unnamed;

/** Stands for Compose's Outline.Rectangle (the name is the renamer's): a plain rectangle outline. */
public final class RoundRectOutline extends OutlineShape {
    public final FloatRect bounds;

    public RoundRectOutline(FloatRect bounds) {
        this.bounds = bounds;
    }
}
