/*
 * Holds a thread pool, an event sink, a lock object, a task buffer and a running flag; the buffer
 * starts with a 16-slot Task array.
 */
package unnamed;

public final class TaskQueue {

    public final ThreadPool scheduler;
    public final EventSink dispatcher;
    public final Object lock;
    public final TaskBuffer pending;
    public boolean running;

    public TaskQueue(ThreadPool scheduler, EventSink dispatcher) {
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
        this.lock = new Object();
        this.pending = new TaskBuffer(new Task[16]);
    }
}
