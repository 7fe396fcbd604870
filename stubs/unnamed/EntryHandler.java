package unnamed;

import java.util.Map;

/** Handles an Event for one map entry (DispatchTask kind 13); library, unidentified. */
public interface EntryHandler {
    void handle(Event event, Map.Entry entry);
}
