package unnamed;

/** Stands for Compose's IntSize, boxed: width (high) and height (low). */
public final class IntSize {
    public final long packed;

    public IntSize(long packed) {
        this.packed = packed;
    }
}
