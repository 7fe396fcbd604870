package unnamed;

/** Stands for Compose's MeasurePolicy; a node of the stand-in always lays out as a column. */
public final class MeasurePolicy {
    static final MeasurePolicy COLUMN = new MeasurePolicy();
}
