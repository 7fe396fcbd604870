package unnamed;

/**
 * Makes Compose's Constraints. The stand-in packs min and max width and height in 16 bits each,
 * 0xFFFF meaning unbounded (Integer.MAX_VALUE).
 */
public final class ConstraintBuilder {
    private ConstraintBuilder() {
    }

    public static long build(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) << 48 | pack(maxWidth) << 32 | pack(minHeight) << 16 | pack(maxHeight);
    }

    /** child's bounds brought within the bounds of c. */
    public static long constrain(long c, long child) {
        int minW = ConstraintReader.minWidth(c), maxW = ConstraintReader.maxWidth(c);
        int minH = ConstraintReader.minHeight(c), maxH = ConstraintReader.maxHeight(c);
        return build(clamp(ConstraintReader.minWidth(child), minW, maxW), clamp(ConstraintReader.maxWidth(child), minW, maxW),
                clamp(ConstraintReader.minHeight(child), minH, maxH), clamp(ConstraintReader.maxHeight(child), minH, maxH));
    }

    static int part(long c, int shift) {
        int v = (int) (c >>> shift) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    private static long pack(int v) {
        return v >= 0xFFFF ? 0xFFFF : v;
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }
}
