/*
 * Keeps every argument of one SelectableChip call, including the changed and defaults bit masks,
 * so the composer can replay the call when the scope restarts. invoke casts the composer and
 * ignores the changed value it receives. It passes the saved mask with its lowest bit set and
 * hands defaults through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ConfigScreens.SelectableChip with its saved arguments. */
public final class FieldRecompose implements Function2 {
    public final String value;
    public final int labelRes;
    public final Integer placeholderRes;
    public final boolean secret;
    public final boolean accent;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;

    public FieldRecompose(String value, int labelRes, Integer placeholderRes, boolean secret, boolean accent, Function1 onValueChange, int changed, int defaults) {
        this.value = value;
        this.labelRes = labelRes;
        this.placeholderRes = placeholderRes;
        this.secret = secret;
        this.accent = accent;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConfigScreens.SelectableChip(this.value, this.labelRes, this.placeholderRes, this.secret, this.accent, this.onValueChange, (Composer) composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
