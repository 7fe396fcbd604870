/*
 * Serves as one of two composable bodies chosen by kind: kind 16 shows a string resource's text,
 * and any other kind recomposes a license card.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 16: a text field's placeholder (the string res). Kind 17: recomposes ConfigScreens.LicenseCard. */
public final class ParamBlock implements Function2 {
    public final Object value;
    public final int changed;
    public final byte kind;

    /**
     * This constructor is for the placeholder, so changed stays 0.
     */
    public ParamBlock(Integer res, byte kind) {
        this.value = res;
        this.changed = 0;
        this.kind = kind;
    }

    /**
     * This constructor is for the license card; changed keeps the caller's flags for the restart.
     */
    public ParamBlock(byte kind, int changed, LicenseItem item) {
        this.value = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        if (this.kind == 16) {
            TextComposables.text(ComposeUi.stringResource((Integer) this.value, c), null, c);
        } else {
            ConfigScreens.LicenseCard((LicenseItem) this.value, c, this.changed | 1);
        }
        return Unit.INSTANCE;
    }
}
