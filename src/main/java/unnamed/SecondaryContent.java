/*
 * Emits one enabled button labelled with the choose_country string; a tap runs a kind-2
 * WidgetAction that writes Boolean.TRUE into showAdd, the state that opens the add-country dialog.
 */
package unnamed;

import com.alvelio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Below the presets: the button that opens the add-country dialog. */
public final class SecondaryContent implements Function3 {
    public final MutableState showAdd;
    public final byte kind;

    public SecondaryContent(MutableState showAdd, byte kind) {
        this.showAdd = showAdd;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ComposeUi.button(ComposeUi.stringResource(R.string.choose_country, c), true, new WidgetAction(this.showAdd, Boolean.TRUE, null, (byte) 2), c);
        return Unit.INSTANCE;
    }
}
