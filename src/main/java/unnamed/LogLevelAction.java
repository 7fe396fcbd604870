package unnamed;

/** Stores the chosen log level and saves. */
public final class LogLevelAction implements StringConsumer {
    public final SettingsStore settings;
    public final ActionSetter setter;
    public final byte kind;

    public LogLevelAction(SettingsStore settings, ActionSetter setter, byte kind) {
        this.settings = settings;
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.settings.logLevel = (String) value;
        ((Supplier) this.setter.onChanged).compute();
        return UnitValue.INSTANCE;
    }
}
