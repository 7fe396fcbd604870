/*
 * Extends BaseState with a server profile and an update time in milliseconds.
 */
package unnamed;

public final class ConnectionState extends BaseState {

    public ServerProfile profile;

    public long lastUpdateMillis;
}
