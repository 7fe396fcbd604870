package unnamed;

import java.util.Objects;

/**
 * Stands for Compose's MutableState (structural equality): setting a different value posts one
 * recomposition of the root to the main looper.
 */
public class MutableFlag {
    private volatile Object value;

    public MutableFlag(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposerScope.invalidate();
        }
    }
}
