package unnamed;

/** An unidentified library value made once in SharedUtils; kind 7. */
public final class TrackerFactory {
    public final byte kind;

    public TrackerFactory(byte kind) {
        this.kind = kind;
    }
}
