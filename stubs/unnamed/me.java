package unnamed;

/** Stands for atomicfu AtomicInt; a is its value. */
public final class me {
    public volatile int a;

    public me(int value) {
        this.a = value;
    }
}
