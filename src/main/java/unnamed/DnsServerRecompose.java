package unnamed;

/** Recomposes ConfigScreens.DnsServerEditor with its saved arguments. */
public final class DnsServerRecompose implements Function2Like {
    public final SettingsStore settings;
    public final int index;
    public final ActionSetter setter;
    public final Supplier dismiss;
    public final int changed;
    public final byte kind;

    public DnsServerRecompose(SettingsStore settings, int index, ActionSetter setter, Supplier dismiss, int changed, byte kind) {
        this.settings = settings;
        this.index = index;
        this.setter = setter;
        this.dismiss = dismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConfigScreens.DnsServerEditor(this.settings, this.index, this.setter, this.dismiss, (ComposerScope) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
