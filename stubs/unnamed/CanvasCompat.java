package unnamed;

/** Stands for Compose's Canvas.nativeCanvas accessor. */
public final class CanvasCompat {
    private CanvasCompat() {
    }

    public static android.graphics.Canvas nativeCanvas(CanvasHolder canvas) {
        return ((CanvasImpl) canvas).nativeCanvas;
    }
}
