package unnamed;

import java.util.List;

/** Recomposes ConfigScreens.DomainSuggestionField with its saved arguments. */
public final class ChipRecompose implements Function2Like {
    public final String initialText;
    public final int labelRes;
    public final int placeholderRes;
    public final String prefix;
    public final List candidates;
    public final StringConsumer onValueChange;
    public final int changed;

    public ChipRecompose(String initialText, int labelRes, int placeholderRes, String prefix, List candidates, StringConsumer onValueChange, int changed) {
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
        ConfigScreens.DomainSuggestionField(this.initialText, this.labelRes, this.placeholderRes, this.prefix, this.candidates, this.onValueChange, (ComposerScope) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
