package unnamed;

/** Stands for Compose's GraphicsLayer. */
public abstract class GraphicsLayer {
    public DrawState impl;
    public boolean released;
    public Density density;
    public LayoutDirection layoutDirection;
    public Object drawBlock;
    public long topLeft;
    public long size;
    public PaintHolder paint;
    public boolean clip;
    public AndroidPath clipPath;
    public final TrackingState tracking = new TrackingState();
    public int parentCount;
    public LayerHolder drawScope;

    /** Brings the layer's outline and clip up to date before drawing. */
    public abstract void prepare();

    public abstract OutlineShape outline();

    /** Runs drawBlock in the given scope. */
    public abstract void drawInto(LayerHolder scope);
}
