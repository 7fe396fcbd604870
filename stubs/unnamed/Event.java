package unnamed;

/** The event an EntryHandler handles with a map entry (DispatchTask kind 13); library, unidentified. */
public interface Event {
}
