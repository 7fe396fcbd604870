package unnamed;

import java.util.List;

/** The send dialog's body: a checkbox per part (its bit in selected) and cancel (the payload comes with the transfer issue). */
public final class TransferSendContent implements Function2Like {
    public final List options;
    public final int defaultMask;
    public final IntBox selected;
    public final Supplier dismiss;
    public final SettingsStore settings;
    public final MutableFlag payload;

    public TransferSendContent(List options, int defaultMask, IntBox selected, Supplier dismiss, SettingsStore settings, MutableFlag payload) {
        this.options = options;
        this.defaultMask = defaultMask;
        this.selected = selected;
        this.dismiss = dismiss;
        this.settings = settings;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope c = (ComposerScope) composer;
        for (Object item : this.options) {
            SendOption option = (SendOption) item;
            ComposeUi.checkbox(ComposeUi.stringResource(option.titleRes, c), (this.selected.get() & option.bit) != 0, new WidgetAction(this.selected, option.bit, null, (byte) 8), c);
        }
        Widgets.cancelButton(this.dismiss, c);
        return UnitValue.INSTANCE;
    }
}
