/*
 * Keeps the arguments of one DomainSuggestionField call so that Compose can run the field again,
 * as a Function2 that receives only the composer.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ConfigScreens.DomainSuggestionField with its saved arguments. */
public final class ChipRecompose implements Function2 {
    public final String initialText;
    public final int labelRes;
    public final int placeholderRes;
    public final String prefix;
    public final List candidates;
    public final Function1 onValueChange;
    public final int changed;

    public ChipRecompose(String initialText, int labelRes, int placeholderRes, String prefix, List candidates, Function1 onValueChange, int changed) {
        this.initialText = initialText;
        this.labelRes = labelRes;
        this.placeholderRes = placeholderRes;
        this.prefix = prefix;
        this.candidates = candidates;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The stored flags are passed with the lowest bit set (changed | 1). The changedArg
        // received here is not read, so the flags always come from the value saved at
        // construction.
        ConfigScreens.DomainSuggestionField(this.initialText, this.labelRes, this.placeholderRes, this.prefix, this.candidates, this.onValueChange, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
