package unnamed;

/** Material 3 composables of DeferredCall's restart lambdas, and Kotlin's roundToInt. */
public final class a71 {
    private a71() {
    }

    /** Material 3 composable of DeferredCall kind 0; the View stand-in renders the app's widgets, not this one. */
    public static void c(boolean flag, ek2 a, ColorValue modifier, zu b, va2 c, va2 d, ComposerScope composer, int changed) {
        throw new UnsupportedOperationException("Material 3 composable not rendered by the View stand-in");
    }

    /** Material 3 composable of DeferredCall kind 2 (see c). */
    public static void f(ColorValue modifier, Supplier onClick, boolean flag, t52 a, op0 b, CoroutineScopeLike content, ComposerScope composer, int changed) {
        throw new UnsupportedOperationException("Material 3 composable not rendered by the View stand-in");
    }

    /** Material 3 composable of DeferredCall kind 3 (see c). */
    public static void g(CoroutineScopeLike content, Supplier onClick, ColorValue modifier, boolean flag, s71 a, cj1 b, ComposerScope composer, int changed) {
        throw new UnsupportedOperationException("Material 3 composable not rendered by the View stand-in");
    }

    /** Kotlin's Float.roundToInt: NaN cannot be rounded. */
    public static int R(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
