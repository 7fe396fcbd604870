package unnamed;

/** The connection state the main screen shows. */
public enum VpnState {
    OFF, CONNECTING, CONNECTED, STOPPING
}
