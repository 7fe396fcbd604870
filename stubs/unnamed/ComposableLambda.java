package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands for ComposableLambdaImpl: a composable block run in its own restart group. The block is
 * called as a Function2 (composer, changed) or, given a receiver, as a Function3 (receiver,
 * composer, changed), whichever interface it implements.
 */
public class ComposableLambda implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(null, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return run(receiver, (Composer) composer, (Integer) changed);
    }

    private Object run(Object receiver, Composer composer, int changed) {
        composer.startRestartGroup(key);
        call(block, receiver, composer, changed);
        composer.endRestartGroup();
        return Unit.INSTANCE;
    }

    /** Runs content of either shape; a Function3 without a receiver gets the column scope. */
    static void call(Object content, Object receiver, Composer composer, int changed) {
        if (content instanceof Function3 && (receiver != null || !(content instanceof Function2))) {
            ((Function3) content).invoke(receiver != null ? receiver : ColumnScope.INSTANCE, composer, changed);
        } else if (content != null) {
            ((Function2) content).invoke(composer, changed);
        }
    }
}
