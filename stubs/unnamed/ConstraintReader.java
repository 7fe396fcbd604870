/*
 * Any bound of 65535 or more, minimums included, reads back here as Integer.MAX_VALUE (unbounded),
 * while Compose's Constraints refuse a finite bound too large to encode.
 */
package unnamed;

/** Reads Compose's Constraints as ConstraintBuilder packs them. */
public final class ConstraintReader {
    private ConstraintReader() {
    }

    public static int minWidth(long c) {
        return ConstraintBuilder.part(c, 48);
    }

    public static int maxWidth(long c) {
        return ConstraintBuilder.part(c, 32);
    }

    public static int minHeight(long c) {
        return ConstraintBuilder.part(c, 16);
    }

    public static int maxHeight(long c) {
        return ConstraintBuilder.part(c, 0);
    }
}
