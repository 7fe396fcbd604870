package unnamed;

/** Stands for Compose's TransformOrigin: pivot fractions packed x (high) and y (low). */
public final class PivotPoint {
    public final long packed;

    public PivotPoint(long packed) {
        this.packed = packed;
    }
}
