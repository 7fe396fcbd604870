package unnamed;

/** Stands for Compose's IntOffset, boxed: x (high) and y (low). */
public final class OffsetResult {
    public final long offset;

    public OffsetResult(long offset) {
        this.offset = offset;
    }
}
