/*
 * A SetLike over the given Set, which it stores as passed.
 */
package unnamed;

import java.util.Set;

public final class ValueSet implements SetLike {
    public final Set values;

    public ValueSet(Set values) {
        this.values = values;
    }
}
