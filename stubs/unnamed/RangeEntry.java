package unnamed;

/** Stands for Compose foundation's Selectable. */
public abstract class RangeEntry {
    public long id;
    /** Gives the current GlyphLayout, or null. */
    public Supplier layoutSupplier;

    public abstract TextMeasure coordinates();

    public abstract StyledText text();
}
