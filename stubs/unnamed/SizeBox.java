package unnamed;

/** Stands for Compose's IntSize, boxed: width (high) and height (low). */
public final class SizeBox {
    public final long packed;

    public SizeBox(long packed) {
        this.packed = packed;
    }
}
