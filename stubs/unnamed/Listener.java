package unnamed;

/** The listener passed to RequestHandler.dispatch; library, unidentified. */
public interface Listener {
}
