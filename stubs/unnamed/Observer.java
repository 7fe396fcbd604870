package unnamed;

/** The observer passed to RequestHandler.handle; library, unidentified. */
public interface Observer {
}
