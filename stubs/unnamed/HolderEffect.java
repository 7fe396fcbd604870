package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The SideEffect of SubcomposeLayout: forces the subcompositions to recompose. */
public final class HolderEffect implements Function0 {
    public final SubcomposeLayoutState holder;
    public final byte kind;

    public HolderEffect(SubcomposeLayoutState holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /** The stand-in recomposes the whole root on every change, so no child is left to force. */
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
