package unnamed;

/** A keyed route; DispatchTask kind 4 runs the action of the first route whose key matches. */
public interface Route {
    String key();

    RouteHandler action();
}
