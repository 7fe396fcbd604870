package unnamed;

/** Stands for Compose's SemanticsPropertyReceiver. */
public interface ScopeHolder {
    void set(Object key, Object value);
}
