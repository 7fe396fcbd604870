/*
 * Emits the first preferences card. The log-level row shows settings.logLevel as its value and
 * passes dialog the key "log" through a kind 2 WidgetAction, and then the connect-on-start control
 * follows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The first preferences card: the log level (opens its dialog) and connect on start. */
public final class ActionsContent implements Function3 {
    public final SettingsStore settings;
    public final ActionSetter setter;
    public final MutableState dialog;
    public final byte kind;

    public ActionsContent(SettingsStore settings, ActionSetter setter, MutableState dialog, byte kind) {
        this.settings = settings;
        this.setter = setter;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Widgets.settingsItem(0, ComposeUi.stringResource(com.alvelio.app.R.string.log_level, c), this.settings.logLevel, null, new WidgetAction(this.dialog, "log", null, (byte) 2), c, 0, 8);
        // setter.onChanged is stored as Object and cast to Function0 here, so a callback of
        // another type fails when this composes.
        Components.configure(this.settings, Style.CONNECT_ON_START, (Function0) this.setter.onChanged, c, 0);
        return Unit.INSTANCE;
    }
}
