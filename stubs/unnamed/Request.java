package unnamed;

/** A request queued through a Gate or Ticket; library, unidentified (not the core's alvelio.Request). */
public interface Request {
}
