package unnamed;

/** Stands for Compose's PointerInputChange (positions are packed offsets). */
public final class PointerChange {
    public boolean pressed, previousPressed;
    public long position;
    private boolean consumed;

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
