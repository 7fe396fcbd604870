/*
 * No snapshot isolation, unlike Compose: every thread reads one volatile value.
 */
package unnamed;

/** Stands for Compose's MutableIntState: setting a different value recomposes. */
public class MutableIntState {
    private final java.util.Set<ComposeHostView> readers = Composer.readers();
    private volatile int value;

    public MutableIntState(int value) {
        this.value = value;
    }

    public int get() {
        Composer.read(readers);
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            Composer.invalidate(readers);
        }
    }
}
