package unnamed;

import com.alvelio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Below the presets: the button that opens the add-country dialog. */
public final class SecondaryContent implements Function3 {
    public final MutableFlag showAdd;
    public final byte kind;

    public SecondaryContent(MutableFlag showAdd, byte kind) {
        this.showAdd = showAdd;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ComposerScope c = (ComposerScope) composer;
        ComposeUi.button(ComposeUi.stringResource(R.string.choose_country, c), true, new WidgetAction(this.showAdd, Boolean.TRUE, null, (byte) 2), c);
        return Unit.INSTANCE;
    }
}
