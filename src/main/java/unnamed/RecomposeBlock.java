/*
 * Re-runs one of three ConfigScreens composables when Compose restarts it with a composer. The
 * kind byte picks the callee, and the two saved Objects are cast to that callee's argument types.
 * The callee gets the changed mask saved at construction; the second argument of invoke is
 * ignored.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/** Recomposes one settings composable with its saved arguments: 12 QrCodeShare, 13 TagsEditor, 15 ReceiveTransfer. */
public final class RecomposeBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public RecomposeBlock(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // Bit 0 is ORed into the saved mask on every restart, so a saved mask of 4 reaches the
        // callee as 5.
        int changed = this.changed | 1;
        switch (this.kind) {
            case 12:
                ConfigScreens.QrCodeShare((JSONObject) this.first, (Function0) this.second, c, changed);
                break;
            case 13:
                ConfigScreens.TagsEditor((Set) this.first, (Function1) this.second, c, changed);
                break;
            // Every kind other than 12 or 13 lands here, so first must then be an ActionSetter and
            // second a Function0.
            default:
                ConfigScreens.ReceiveTransfer((ActionSetter) this.first, (Function0) this.second, c, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
