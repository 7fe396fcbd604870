package unnamed;

/** Stands for Compose's IndirectTouchEventChange (positions are packed offsets). */
public final class IndirectChange {
    public boolean consumed, pressed, previousPressed;
    public long position;
}
