package unnamed;

/** Stands for Compose's GraphicsLayerImpl: the recorded display list of a graphics layer and its properties. */
public interface DrawState {
    boolean hasDisplayList();

    void record(Density density, LayoutDirection direction, GraphicsLayer layer, Object drawBlock);

    float shadowElevation();

    float alpha();

    ColorFilter colorFilter();

    int blendMode();

    int compositingStrategy();

    android.graphics.Matrix matrix();

    void drawOn(CanvasHolder canvas);
}
