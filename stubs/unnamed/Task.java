package unnamed;

/** A queued task (TaskQueue, ReleaseCheckAction kind 5). */
public interface Task {
    void run();
}
