package unnamed;

/** Stands for Compose's PointerEvent. */
public final class PointerEventData {
    /**
     * Holds only the changes; Compose's PointerEvent also carries the event type.
     */
    public final java.util.List changes;

    public PointerEventData(java.util.List changes) {
        this.changes = changes;
    }
}
