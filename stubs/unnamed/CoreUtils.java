package unnamed;

import java.io.Closeable;
import kotlin.io.CloseableKt;

/** A merged static holder: kotlin.io.CloseableKt.closeFinally (the end of `use {}`, handed on to it) and Compose's graphicsLayer. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** Closes; a close failure is added to cause as suppressed when cause is not null. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Compose's graphicsLayer$default (clip to shape and the like). The View renderer draws no
     * layers, so the modifier passes on unchanged.
     */
    public static ColorValue layerModifier(ColorValue modifier, float value, ShapeType shape, int mask) {
        return modifier;
    }
}
