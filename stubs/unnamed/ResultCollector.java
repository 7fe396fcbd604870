package unnamed;

/** Collects what a RouteHandler produces; library, unidentified. */
public interface ResultCollector {
}
