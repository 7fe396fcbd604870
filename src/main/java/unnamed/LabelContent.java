package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label (kinds 0, 1) or placeholder (kind 2) of a text field: the string res. */
public final class LabelContent implements Function2 {
    public final int res;
    public final byte kind;

    public LabelContent(int res, byte kind) {
        this.res = res;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextComposables.text(ComposeUi.stringResource(this.res, c), null, c);
        return Unit.INSTANCE;
    }
}
