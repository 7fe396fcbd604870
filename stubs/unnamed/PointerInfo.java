package unnamed;

/** A tap position (a packed offset), boxed. */
public final class PointerInfo {
    public final long position;

    public PointerInfo(long position) {
        this.position = position;
    }
}
