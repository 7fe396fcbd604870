package unnamed;

/** Takes a converted request together with an Observer or a Listener (DispatchTask kinds 2, 3); library, unidentified. */
public interface RequestHandler {
    void handle(Object request, Observer observer);

    void dispatch(Object request, Listener listener);
}
