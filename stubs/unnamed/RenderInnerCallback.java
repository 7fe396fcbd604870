package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SharedUtils.subcomposeLayout with a layout state. */
public final class RenderInnerCallback implements Function2 {
    public final SubcomposeLayoutState holder;
    public final Modifier modifier;
    public final Function2 measurePolicy;
    public final int changed;
    public final byte kind;

    public RenderInnerCallback(SubcomposeLayoutState holder, Modifier modifier, Function2 measurePolicy, int changed, byte kind) {
        this.holder = holder;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SharedUtils.subcomposeLayout(holder, modifier, measurePolicy, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
