package unnamed;

/** Stands for androidx.arch.core's SafeIterableMap.SupportRemove: told before an entry is removed. */
public abstract class SupportRemove {
    public abstract void onNodeRemoved(SafeIterableMapEntry node);
}
