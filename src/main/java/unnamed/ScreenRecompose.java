/*
 * Re-runs one of three settings composables with the settings, revision and setter captured at
 * construction, so the object can be handed out as a two-argument callback that receives a
 * Composer. The kind byte picks the screen: 0 runs DnsSettings, 1 runs CountryPresetsSection, and
 * every other value runs SettingsScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a settings screen: 0 DnsSettings, 1 CountryPresetsSection, 2 SettingsScreen. */
public final class ScreenRecompose implements Function2 {
    public final SettingsStore settings;
    public final int revision;
    public final ActionSetter setter;
    public final int changed;
    public final byte kind;

    public ScreenRecompose(SettingsStore settings, int revision, ActionSetter setter, int changed, byte kind) {
        this.settings = settings;
        this.revision = revision;
        this.setter = setter;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // Bit 0 is set on each call, and the flags that arrive in changedArg are not read: the
        // screen gets the captured flags with that bit added, for example 4 becomes 5.
        int changed = this.changed | 1;
        switch (this.kind) {
            case 0:
                ConfigScreens.DnsSettings(this.settings, this.revision, this.setter, c, changed);
                break;
            case 1:
                ConfigScreens.CountryPresetsSection(this.settings, this.revision, this.setter, c, changed);
                break;
            default:
                ConfigScreens.SettingsScreen(this.settings, this.revision, this.setter, c, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
