package unnamed;

import java.util.List;

/** Recomposes ConfigScreens.LicenseList with its saved arguments. */
public final class LicenseListRecompose implements Function2Like {
    public final List items;
    public final String expanded;
    public final StringConsumer toggle;
    public final int changed;
    public final byte kind;

    public LicenseListRecompose(List items, String expanded, StringConsumer toggle, int changed, byte kind) {
        this.items = items;
        this.expanded = expanded;
        this.toggle = toggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConfigScreens.LicenseList(this.items, this.expanded, this.toggle, (ComposerScope) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
