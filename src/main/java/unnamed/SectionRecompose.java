/*
 * Re-runs one of three settings composables that can move to another screen, passing on the
 * captured settings, revision, setter and navigate callback, so the object can be stored as a
 * two-argument callback taking a Composer. Kind 0 runs RuleDeleteConfirm, kind 1 runs
 * LogAndSplitSettings, and any other kind runs TransferSection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes a settings screen that navigates: 0 RuleDeleteConfirm, 1 LogAndSplitSettings, 2 TransferSection. */
public final class SectionRecompose implements Function2 {
    public final SettingsStore settings;
    public final int revision;
    public final ActionSetter setter;
    public final Function1 navigate;
    public final int changed;
    public final byte kind;

    public SectionRecompose(SettingsStore settings, int revision, ActionSetter setter, Function1 navigate, int changed, byte kind) {
        this.settings = settings;
        this.revision = revision;
        this.setter = setter;
        this.navigate = navigate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // The flags passed in are ignored; the captured flags go on with bit 0 set, so 0 becomes 1
        // and 6 becomes 7.
        int changed = this.changed | 1;
        switch (this.kind) {
            case 0:
                ConfigScreens.RuleDeleteConfirm(this.settings, this.revision, this.setter, this.navigate, c, changed);
                break;
            case 1:
                ConfigScreens.LogAndSplitSettings(this.settings, this.revision, this.setter, this.navigate, c, changed);
                break;
            // Any kind other than 0 and 1, not just 2, ends up here.
            default:
                ConfigScreens.TransferSection(this.settings, this.revision, this.setter, this.navigate, c, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
