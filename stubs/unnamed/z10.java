package unnamed;

/** The Material 3 composable of DeferredCall kind 1. */
public final class z10 {
    private z10() {
    }

    /** The View stand-in renders the app's widgets, not this one. */
    public static void c(String text, boolean flag, u10 a, ColorValue modifier, xj0 b, Supplier onClick, ComposerScope composer, int changed) {
        throw new UnsupportedOperationException("Material 3 composable not rendered by the View stand-in");
    }
}
