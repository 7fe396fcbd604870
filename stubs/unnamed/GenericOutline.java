package unnamed;

/** Stands for Compose's Outline.Generic: an outline given by a path. */
public final class GenericOutline extends OutlineShape {
    public final AndroidPath path;

    public GenericOutline(AndroidPath path) {
        this.path = path;
    }
}
