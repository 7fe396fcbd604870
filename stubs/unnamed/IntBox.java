package unnamed;

/** Stands for Compose's MutableIntState: setting a different value recomposes. */
public class IntBox {
    private final java.util.Set<ComposeHostView> readers = ComposerScope.readers();
    private volatile int value;

    public IntBox(int value) {
        this.value = value;
    }

    public int get() {
        ComposerScope.read(readers);
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            ComposerScope.invalidate(readers);
        }
    }
}
