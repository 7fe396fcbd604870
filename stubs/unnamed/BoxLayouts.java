package unnamed;

/** Stands for the Column measure policy helper (Arrangement.Top, the given alignment). */
public final class BoxLayouts {
    public static MeasurePolicy rememberColumn(Object alignment, Composer composer, int changed) {
        return MeasurePolicy.COLUMN;
    }
}
