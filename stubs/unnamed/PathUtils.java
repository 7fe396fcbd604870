package unnamed;

/** Stands for Compose's LayoutCoordinates.boundsInWindow helpers. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The bounds of a layout (its size from 0,0, clipped by its parents when clip is set). */
    public static FloatRect bounds(TextMeasure coordinates, boolean clip) {
        return coordinates.bounds(clip);
    }
}
