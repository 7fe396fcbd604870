package unnamed;

/** The action of a Route, run with the collector of its results. */
public interface RouteHandler {
    void execute(ResultCollector collector);
}
