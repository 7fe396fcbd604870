package unnamed;

/** Stands for Compose's CanvasDrawScope.DrawParams: the density and direction a draw scope draws with. */
public final class LayerState {
    public Density density;
    public LayoutDirection layoutDirection;
}
