package unnamed;

/** Stands for Compose's default SubcomposeSlotReusePolicy, which keeps no slots for reuse. */
public final class SlotReusePolicy {
    public static final SlotReusePolicy DEFAULT = new SlotReusePolicy();

    private SlotReusePolicy() {
    }
}
