package unnamed;

/** An unidentified library value made once in SharedUtils; kind 3. */
public final class MapRecord {
    public final byte kind;

    public MapRecord(byte kind) {
        this.kind = kind;
    }
}
