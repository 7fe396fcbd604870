package unnamed;

/** Stands for Compose's CanvasDrawScope.DrawParams: the density and direction a draw scope draws with. */
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
}
