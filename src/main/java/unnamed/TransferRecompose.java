package unnamed;

/** Recomposes ConfigScreens.TransferSend (kind 0 from its QR branch, 1 from its choice dialog). */
public final class TransferRecompose implements Function2Like {
    public final SettingsStore settings;
    public final Supplier dismiss;
    public final int changed;
    public final byte kind;

    public TransferRecompose(SettingsStore settings, Supplier dismiss, int changed, byte kind) {
        this.settings = settings;
        this.dismiss = dismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConfigScreens.TransferSend(this.settings, this.dismiss, (ComposerScope) composer, this.changed | 1);
        return UnitValue.INSTANCE;
    }
}
