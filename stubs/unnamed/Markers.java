package unnamed;

/** Stands for androidx.collection's DELETED tombstone of sparse arrays. */
public final class Markers {
    public static final Object DELETED = new Object();

    private Markers() {
    }
}
