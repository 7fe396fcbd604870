package unnamed;

/** A per-thread cache that the Compose text helpers of SharedUtils read (unused there). */
public final class LocalStore {
    public static final ThreadLocal cache = new ThreadLocal();

    private LocalStore() {
    }
}
