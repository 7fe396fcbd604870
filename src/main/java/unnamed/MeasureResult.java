package unnamed;

/**
 * Split-tunnel settings: mode ("whitelist" or "blacklist", changed from the preferences screen) and
 * the list of app packages.
 */
public final class MeasureResult {
    public Object mode;
    public final Object apps;
    public final byte kind;

    public MeasureResult(Object mode, Object apps, byte kind) {
        this.mode = mode;
        this.apps = apps;
        this.kind = kind;
    }
}
