package unnamed;

/** Stands for kotlinx.coroutines' Channel(capacity) factory. */
public final class iw {
    private iw() {
    }

    /** Channel$default: the one call (mask 6) leaves overflow and undelivered-element handling at their defaults. */
    public static wj d(int capacity, Object onBufferOverflow, Object onUndeliveredElement, int mask) {
        return new wj(capacity);
    }
}
