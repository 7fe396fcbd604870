package unnamed;

/** Stands for Compose's IndirectTouchEvent. */
public final class IndirectEvent {
    public final java.util.List changes;

    public IndirectEvent(java.util.List changes) {
        this.changes = changes;
    }
}
