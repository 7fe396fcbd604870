package unnamed;

import android.content.Context;

/** The receive dialog's body: its status line and close (receiving comes with the transfer issue). */
public final class ReceiveContent implements Function2Like {
    public final Supplier dismiss;
    public final ActionSetter setter;
    public final MutableFlag received;
    public final MutableFlag code;
    public final MutableFlag status;
    public final MutableFlag busy;
    public final Context context;
    public final ScannerState scope;
    public final MutableFlag scanning;

    public ReceiveContent(Supplier dismiss, ActionSetter setter, MutableFlag received, MutableFlag code, MutableFlag status, MutableFlag busy, Context context, ScannerState scope, MutableFlag scanning) {
        this.dismiss = dismiss;
        this.setter = setter;
        this.received = received;
        this.code = code;
        this.status = status;
        this.busy = busy;
        this.context = context;
        this.scope = scope;
        this.scanning = scanning;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope c = (ComposerScope) composer;
        TextComposables.text((String) this.status.getValue(), null, c);
        Widgets.cancelButton(this.dismiss, c);
        return UnitValue.INSTANCE;
    }
}
