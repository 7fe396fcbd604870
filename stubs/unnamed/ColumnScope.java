package unnamed;

/** Stands for ColumnScope: the receiver a column's content gets. */
public final class ColumnScope {
    public static final ColumnScope INSTANCE = new ColumnScope();
}
