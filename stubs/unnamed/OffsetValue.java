package unnamed;

/** Stands for Compose's Offset, boxed: x (high) and y (low) float bits. */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
