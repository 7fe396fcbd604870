package unnamed;

public final class ComposableCallback implements Function2Like {
    public final SettingsStore settings;
    public final Style style;
    public final Supplier action;
    public final short flags;

    public ComposableCallback(SettingsStore settings, Style style, Supplier action, int flags) {
        this.settings = settings;
        this.style = style;
        this.action = action;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerScopeObj, Object flags) {
        ComposerScope scope = (ComposerScope) composerScopeObj;

        ((Integer) flags).getClass();
        // The flags argument is only checked for null. The stored flags, with bit 0 set, are used
        // instead.
        int updatedChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        Components.configure(this.settings, this.style, this.action, scope, updatedChangedFlags);
        return UnitValue.INSTANCE;
    }
}
