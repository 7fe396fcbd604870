package unnamed;

/** Stands for Compose's Canvas. */
public interface CanvasHolder {
    void enableZ();

    void disableZ();

    void save();

    void restore();

    void clipPath(AndroidPath path);

    /**
     * Always intersects, unlike Compose's clipRect, whose ClipOp may subtract.
     */
    static void clipRect(CanvasHolder canvas, FloatRect r) {
        CanvasCompat.nativeCanvas(canvas).clipRect(r.left, r.top, r.right, r.bottom);
    }
}
