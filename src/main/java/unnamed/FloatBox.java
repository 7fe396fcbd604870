/*
 * A mutable, serializable float holder whose string form is the bare value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatBox implements Serializable {
    public float value;

    @Override
    public final String toString() { return String.valueOf(this.value); }
}
