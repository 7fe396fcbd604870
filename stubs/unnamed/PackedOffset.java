package unnamed;

/** Stands for Compose's TextRange helpers: a range packs start (high) and end (low). */
public final class PackedOffset {
    public static final long EMPTY = 0L;

    private PackedOffset() {
    }

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
