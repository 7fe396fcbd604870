package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for Compose foundation's Selectable. */
public abstract class RangeEntry {
    public long id;
    /** Gives the current GlyphLayout, or null. */
    public Function0 layoutSupplier;

    public abstract TextMeasure coordinates();

    public abstract StyledText text();
}
