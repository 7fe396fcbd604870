package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Stands for Compose's MutableState (structural equality): setting a different value posts one
 * recomposition of the hosts that read it to the main looper.
 */
public class MutableState {
    private volatile Object value;
    private final Set<ComposeHostView> readers = Composer.readers();

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Composer.read(readers);
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Composer.invalidate(readers);
        }
    }
}
