package unnamed;

/**
 * Stands for androidx.lifecycle LiveData: postValue stores pendingValue under lock and posts
 * RunnableTask kind 6, which hands it to dispatch (setValue) on the main thread.
 */
public abstract class LiveData {
    /** NOT_SET: no value is pending. */
    public static final Object EMPTY = new Object();

    public final Object lock = new Object();
    public volatile Object pendingValue = EMPTY;

    public abstract void dispatch(Object value);
}
