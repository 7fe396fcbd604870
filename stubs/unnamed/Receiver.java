package unnamed;

/** Stands for ColumnScope: the receiver a column's content gets. */
public final class Receiver {
    public static final Receiver INSTANCE = new Receiver();
}
