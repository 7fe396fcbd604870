package unnamed;

/** The subject of a RequestHandler call (DispatchTask kinds 2, 3); library, unidentified. */
public interface Target {
}
