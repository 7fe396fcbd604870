/*
 * Saves the arguments of one license list call so Compose can replay it when the scope restarts.
 * invoke passes the same items, expanded name and toggle callback back to
 * ConfigScreens.LicenseList.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ConfigScreens.LicenseList with its saved arguments. */
public final class LicenseListRecompose implements Function2 {
    public final List items;
    public final String expanded;
    public final Function1 toggle;
    public final int changed;
    public final byte kind;

    public LicenseListRecompose(List items, String expanded, Function1 toggle, int changed, byte kind) {
        this.items = items;
        this.expanded = expanded;
        this.toggle = toggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The saved flags get bit 0 set; kind and the composer's changed argument play no part.
        ConfigScreens.LicenseList(this.items, this.expanded, this.toggle, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
