package unnamed;

/** Stands for androidx.lifecycle LifecycleEventObserver. */
public interface StateEventListener {
    void onEvent(Transition source, StateAction event);
}
