package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The bodies of composable singletons that SharedUtils creates (kinds by its keyMixer fields).
 * No screen of the app shows them, so they emit nothing.
 */
public final class ByteMixer implements Function2 {
    public final byte kind;

    public ByteMixer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
