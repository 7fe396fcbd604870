package unnamed;

/** A Compose value class boxed: one packed long (an Offset or a Size). */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    public long getPacked() {
        return packed;
    }
}
