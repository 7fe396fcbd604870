package unnamed;

/** Stands for Compose's MutableLongState (get g, set h): setting a different value recomposes. */
public final class MutableLongState {
    private final java.util.Set<ComposeHostView> readers = Composer.readers();
    private volatile long value;

    public MutableLongState(long value) {
        this.value = value;
    }

    public long g() {
        Composer.read(readers);
        return value;
    }

    public void h(long value) {
        if (this.value != value) {
            this.value = value;
            Composer.invalidate(readers);
        }
    }
}
