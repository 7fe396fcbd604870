package unnamed;

/** Base of ListenerBinding; library, unidentified (Modifier.Node-like). */
public class BaseBinding {
}
