package unnamed;

/** A gate in front of a request queue (DispatchTask kinds 8, 9): open picks the success path. */
public final class Gate {
    public final Queue queue;
    public volatile boolean open;

    public Gate(Queue queue) {
        this.queue = queue;
    }

    /** Where requests wait to be served. */
    public interface Queue {
        void enqueue(Request request);
    }
}
