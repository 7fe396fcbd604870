package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of SharedUtils.subcomposeLayout. */
public final class RenderCallback implements Function2 {
    public final Modifier modifier;
    public final Function2 measurePolicy;
    public final int changed;

    public RenderCallback(Modifier modifier, Function2 measurePolicy, int changed) {
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SharedUtils.subcomposeLayout(modifier, measurePolicy, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
