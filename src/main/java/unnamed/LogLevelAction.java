/*
 * Handles a log-level choice: invoke writes the chosen string into the settings, then calls the
 * setter's onChanged so it is saved.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stores the chosen log level and saves. */
public final class LogLevelAction implements Function1 {
    public final SettingsStore settings;
    public final ActionSetter setter;
    public final byte kind;

    public LogLevelAction(SettingsStore settings, ActionSetter setter, byte kind) {
        this.settings = settings;
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws on a non-string value before anything is saved.
        this.settings.logLevel = (String) value;
        ((Function0) this.setter.onChanged).invoke();
        return Unit.INSTANCE;
    }
}
