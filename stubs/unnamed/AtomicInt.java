package unnamed;

/** Stands for atomicfu AtomicInt: an int value. */
public final class AtomicInt {
    public volatile int value;

    public AtomicInt(int value) {
        this.value = value;
    }
}
