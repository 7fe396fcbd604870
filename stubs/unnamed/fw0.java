package unnamed;

/** Stands for Compose's invalidateSemantics. */
public final class fw0 {
    private fw0() {
    }

    /** The stand-in builds no semantics tree, so there is nothing to invalidate. */
    public static void s(Object node) {
    }
}
