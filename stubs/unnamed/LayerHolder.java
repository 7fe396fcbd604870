package unnamed;

/** Stands for Compose's CanvasDrawScope: draw parameters and the draw context over them. */
public final class LayerHolder implements DrawScope {
    public final LayerState params = new LayerState();
    public final LayerScope scope = new LayerScope(this);

    @Override
    public LayerScope context() {
        return scope;
    }
}
