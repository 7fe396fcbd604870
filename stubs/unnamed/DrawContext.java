package unnamed;

/** Stands for Compose's DrawContext: the canvas, size, density, direction and layer a draw scope draws into. */
public final class DrawContext {
    public final Object owner;
    public Object graphicsLayer;
    private CanvasHolder canvas;
    private long size;

    public DrawContext(Object owner) {
        this.owner = owner;
    }

    public CanvasHolder canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }

    public void setCanvas(CanvasHolder canvas) {
        this.canvas = canvas;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDensity(Density density) {
        ((LayerHolder) owner).params.density = density;
    }

    public void setLayoutDirection(LayoutDirection direction) {
        ((LayerHolder) owner).params.layoutDirection = direction;
    }
}
