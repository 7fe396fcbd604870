/*
 * Adapts Components.configure to a two-argument function: each invoke replays the stored settings,
 * style, action and flags with the Composer it is given, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    public final SettingsStore settings;
    public final Style style;
    public final Function0 action;
    public final short flags;

    public ComposableCallback(SettingsStore settings, Style style, Function0 action, int flags) {
        this.settings = settings;
        this.style = style;
        this.action = action;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerScopeObj, Object flags) {
        Composer scope = (Composer) composerScopeObj;

        ((Integer) flags).getClass();
        // The second argument is only null-checked. The stored flags, with bit 0 set, go through
        // updateChangedFlags before the call.
        int updatedChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        Components.configure(this.settings, this.style, this.action, scope, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
