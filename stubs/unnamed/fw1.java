package unnamed;

/** Stands for androidx.arch.core's SafeIterableMap.SupportRemove: told before an entry is removed. */
public abstract class fw1 {
    public abstract void onNodeRemoved(dw1 node);
}
