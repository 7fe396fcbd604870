package unnamed;

/** The session type held by MainActivityState; library, unidentified. */
public class SessionHandle {
}
