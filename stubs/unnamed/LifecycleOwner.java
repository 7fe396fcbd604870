package unnamed;

/** Stands for androidx.lifecycle LifecycleOwner, the source of lifecycle events. */
public interface LifecycleOwner {
}
