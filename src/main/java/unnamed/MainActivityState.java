/*
 * Mutable activity state: the current session handle and whether it is connected.
 */
package unnamed;

public final class MainActivityState extends BaseState {
    public SessionHandle session;
    public boolean connected;
}
