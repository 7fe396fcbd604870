package unnamed;

/** Stands for Compose's MutableLongState (get g, set h): setting a different value recomposes. */
public final class Timeout {
    private final java.util.Set<ComposeHostView> readers = ComposerScope.readers();
    private volatile long value;

    public Timeout(long value) {
        this.value = value;
    }

    public long g() {
        ComposerScope.read(readers);
        return value;
    }

    public void h(long value) {
        if (this.value != value) {
            this.value = value;
            ComposerScope.invalidate(readers);
        }
    }
}
