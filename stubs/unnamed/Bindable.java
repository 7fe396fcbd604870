package unnamed;

/** Marker interface of ListenerBinding; library, unidentified. */
public interface Bindable {
}
