package unnamed;

/** Stands for androidx.lifecycle LifecycleEventObserver. */
public interface LifecycleEventObserver {
    void onEvent(LifecycleOwner source, LifecycleEvent event);
}
