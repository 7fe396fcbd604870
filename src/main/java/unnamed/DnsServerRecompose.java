/*
 * Holds the arguments of one DnsServerEditor call so the composer can run that call again as its
 * restart block. invoke casts the composer, ignores the changed value it is given, and passes the
 * saved flags with their lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ConfigScreens.DnsServerEditor with its saved arguments. */
public final class DnsServerRecompose implements Function2 {
    public final SettingsStore settings;
    public final int index;
    public final ActionSetter setter;
    public final Function0 dismiss;
    public final int changed;
    public final byte kind;

    public DnsServerRecompose(SettingsStore settings, int index, ActionSetter setter, Function0 dismiss, int changed, byte kind) {
        this.settings = settings;
        this.index = index;
        this.setter = setter;
        this.dismiss = dismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConfigScreens.DnsServerEditor(this.settings, this.index, this.setter, this.dismiss, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
