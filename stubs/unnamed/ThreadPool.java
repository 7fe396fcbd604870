package unnamed;

/** The scheduler of a TaskQueue; library, unidentified. */
public interface ThreadPool {
}
