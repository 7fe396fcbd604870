package unnamed;

/** Stands for androidx.lifecycle Lifecycle.Event; callers switch on the ordinals. */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
