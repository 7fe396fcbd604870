/*
 * Holds the arguments of one ConfigScreens.TransferSend call so the composition can run it again:
 * invoke replays that call with the stored settings and dismiss on the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ConfigScreens.TransferSend (kind 0 from its QR branch, 1 from its choice dialog). */
public final class TransferRecompose implements Function2 {
    public final SettingsStore settings;
    public final Function0 dismiss;
    public final int changed;
    public final byte kind;

    public TransferRecompose(SettingsStore settings, Function0 dismiss, int changed, byte kind) {
        this.settings = settings;
        this.dismiss = dismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changedArg is not read; the stored changed flags are passed on with bit 1 set.
        ConfigScreens.TransferSend(this.settings, this.dismiss, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
