package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kinds 0 and 1 close the send or receive dialog (transfer mode null); kind 3 hides the unsaved-changes prompt. */
public final class DismissAction implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public DismissAction(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(this.kind == 3 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
