package unnamed;

/** The dispatcher a TaskQueue hands its tasks to; library, unidentified. */
public interface EventSink {
}
