/*
 * No snapshot isolation, unlike Compose: every thread reads one volatile value.
 */
package unnamed;

/** Stands for Compose's MutableLongState: setting a different value recomposes. */
public final class MutableLongState {
    private final java.util.Set<ComposeHostView> readers = Composer.readers();
    private volatile long value;

    public MutableLongState(long value) {
        this.value = value;
    }

    public long getLongValue() {
        Composer.read(readers);
        return value;
    }

    public void setLongValue(long value) {
        if (this.value != value) {
            this.value = value;
            Composer.invalidate(readers);
        }
    }
}
