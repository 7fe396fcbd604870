package unnamed;

/** Stands for Compose foundation's TextLayoutResultProxy. */
public interface LayoutInfo {
    /** The text offset at a packed position. */
    int offsetAt(long position, boolean coerceInVisibleBounds);
}
