package unnamed;

/** Stands for kotlinx.coroutines' Incomplete with its members: still active, and the job's handlers. */
public interface JobStateView extends IncompleteState {
    boolean isActive();

    HandlerList getListHolder();
}
