package unnamed;

/** Kind 11 stores whether a field has focus (from onFocusChanged); kind 12 stores the given string. */
public final class ValueSetterAction implements StringConsumer {
    public final MutableFlag flag;
    public final byte kind;

    public ValueSetterAction(MutableFlag flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 11) {
            this.flag.setValue(((ToggleEvent) value).isEnabled());
        } else {
            this.flag.setValue((String) value);
        }
        return UnitValue.INSTANCE;
    }
}
