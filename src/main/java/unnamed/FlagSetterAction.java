package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a settings dialog: kinds 21, 23, 26, 27, 28 clear the flag to null, the others set it to false. */
public final class FlagSetterAction implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public FlagSetterAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21: // DNS editor index
            case 23: // rule pending deletion
            case 26: // log level dialog
            case 27: // split mode dialog
            case 28: // country whose route is being picked
                this.flag.setValue(null);
                break;
            default: // 22 reset, 24 route picker, 25 delete confirmation, 29 add country
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
