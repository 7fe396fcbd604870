package unnamed;

/** A global list of observers (Function1) guarded by lock. */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static final java.util.List observers = new java.util.ArrayList();

    private ObserverRegistry() {
    }
}
