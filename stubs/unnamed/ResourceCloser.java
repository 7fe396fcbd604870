package unnamed;

/** Something to close when a floating action mode could not be started (DispatchTask kind 1). */
public interface ResourceCloser {
    void close();
}
