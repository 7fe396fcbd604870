package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "after" step of a background task: kind 22 does nothing. */
public final class TaskExecutor implements Function0 {
    public final byte kind;

    public TaskExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
