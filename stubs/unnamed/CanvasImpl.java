package unnamed;

/** Stands for Compose's AndroidCanvas: a Compose Canvas drawing into a platform Canvas. */
public final class CanvasImpl implements CanvasHolder {
    public android.graphics.Canvas nativeCanvas;

    @Override
    public void enableZ() {
        nativeCanvas.enableZ();
    }

    @Override
    public void disableZ() {
        nativeCanvas.disableZ();
    }

    @Override
    public void save() {
        nativeCanvas.save();
    }

    @Override
    public void restore() {
        nativeCanvas.restore();
    }

    @Override
    public void clipPath(AndroidPath path) {
        nativeCanvas.clipPath(path.path);
    }
}
