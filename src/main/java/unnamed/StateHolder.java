/*
 * Bundles a fixed enabled flag with two mutable slots: an atomic reference that starts as null and
 * a float progress that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final boolean enabled;
    public final AtomicReference ref;
    public final MutableFloat progress = new MutableFloat(0.0f);

    public StateHolder(boolean enabled) {
        this.enabled = enabled;
        this.ref = new AtomicReference(null);
    }
}
