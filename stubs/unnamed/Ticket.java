package unnamed;

/** The ticket form of Gate (DispatchTask kinds 6, 7): ready picks the success path. */
public final class Ticket {
    public final Gate.Queue queue;
    public volatile boolean ready;

    public Ticket(Gate.Queue queue) {
        this.queue = queue;
    }
}
