package unnamed;

/** Merged Compose shape objects; kind 2 is RectangleShape. */
public final class SpecHolder implements Shape {
    public final byte kind;

    public SpecHolder(byte kind) {
        this.kind = kind;
    }
}
