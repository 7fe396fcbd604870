package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tapped suggestion replaces the token tokenStart..cursor of text; the cursor goes after it.
 */
public final class SuggestionClick implements Function0 {
    public final String text;
    public final int tokenStart;
    public final String suggestion;
    public final int cursor;
    public final Function1 onValueChange;
    public final MutableState field;

    public SuggestionClick(String text, int tokenStart, String suggestion, int cursor, Function1 onValueChange, MutableState field) {
        this.text = text;
        this.tokenStart = tokenStart;
        this.suggestion = suggestion;
        this.cursor = cursor;
        this.onValueChange = onValueChange;
        this.field = field;
    }

    @Override
    public final Object invoke() {
        String newText = this.text.substring(0, this.tokenStart) + this.suggestion + this.text.substring(this.cursor);
        long end = this.tokenStart + this.suggestion.length();
        // A collapsed selection at end: start in the high 32 bits, end in the low ones.
        this.field.setValue(new TextInputValue(newText, end << 32 | end, 4));
        this.onValueChange.invoke(newText);
        return Unit.INSTANCE;
    }
}
