/*
 * Mutable Serializable int whose toString prints only the number, such as 42.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableInt implements Serializable {

    public int value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
