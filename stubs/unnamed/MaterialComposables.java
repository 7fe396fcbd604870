/*
 * Each kind ignores every argument and throws UnsupportedOperationException, where the Material 3
 * composables would emit UI into the composition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The Material 3 composables of DeferredCall's restart lambdas, one per kind. The View stand-in
 * renders the app's widgets, not these ones.
 */
public final class MaterialComposables {
    private MaterialComposables() {
    }

    public static void kind0(boolean flag, MaterialParamKind0A a, Modifier modifier, MaterialParamKind0B b, MaterialParamKind0C c, MaterialParamKind0C d, Composer composer, int changed) {
        throw new UnsupportedOperationException("Material 3 composable not rendered by the View stand-in");
    }

    public static void kind1(String text, boolean flag, MaterialParamKind1A a, Modifier modifier, MaterialParamKind1B b, Function0 onClick, Composer composer, int changed) {
        throw new UnsupportedOperationException("Material 3 composable not rendered by the View stand-in");
    }

    public static void kind2(Modifier modifier, Function0 onClick, boolean flag, MaterialParamKind2A a, MaterialParamKind2B b, Function3 content, Composer composer, int changed) {
        throw new UnsupportedOperationException("Material 3 composable not rendered by the View stand-in");
    }

    public static void kind3(Function3 content, Function0 onClick, Modifier modifier, boolean flag, MaterialParamKind3A a, MaterialParamKind3B b, Composer composer, int changed) {
        throw new UnsupportedOperationException("Material 3 composable not rendered by the View stand-in");
    }
}
