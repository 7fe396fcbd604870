package unnamed;

/** Stands for Compose's CanvasDrawScope: draw parameters and the draw context over them. */
public final class LayerHolder implements DrawScope {
    public final DrawParams params = new DrawParams();
    public final DrawContext scope = new DrawContext(this);

    @Override
    public DrawContext context() {
        return scope;
    }
}
