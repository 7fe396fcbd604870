package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 11 stores whether a field has focus (from onFocusChanged); kind 12 stores the given string. */
public final class ValueSetterAction implements Function1 {
    public final MutableState flag;
    public final byte kind;

    public ValueSetterAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 11) {
            this.flag.setValue(((FocusState) value).isEnabled());
        } else {
            this.flag.setValue((String) value);
        }
        return Unit.INSTANCE;
    }
}
