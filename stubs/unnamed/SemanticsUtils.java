package unnamed;

/** Stands for Compose's invalidateSemantics. */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    /** The stand-in builds no semantics tree, so there is nothing to invalidate. */
    public static void invalidateSemantics(Object node) {
    }
}
