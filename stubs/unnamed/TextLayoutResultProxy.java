package unnamed;

/** Stands for Compose foundation's TextLayoutResultProxy. */
public interface TextLayoutResultProxy {
    /** The text offset at a packed position. */
    int offsetAt(long position, boolean coerceInVisibleBounds);
}
