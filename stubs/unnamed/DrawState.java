package unnamed;

/** Stands for Compose's GraphicsLayerImpl: the recorded display list of a graphics layer and its properties. */
public interface DrawState {
    boolean hasDisplayList();

    void record(Callback2 density, LayoutDirection direction, DrawContext layer, Object drawBlock);

    float shadowElevation();

    float alpha();

    BlendMode colorFilter();

    int blendMode();

    int compositingStrategy();

    android.graphics.Matrix matrix();

    void drawOn(CanvasHolder canvas);
}
