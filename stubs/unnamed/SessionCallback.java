package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for Compose's SnapshotFlowManager (snapshotFlow's state watcher); kind 27. */
public final class SessionCallback {
    public final int kind;
    /** The manager implementation, null once disposed. */
    public Object U;

    public SessionCallback(int kind) {
        this.kind = kind;
    }

    /** runAndWatch: runs block and gives its value (the stand-in recomposes on every change, so no reads are recorded). */
    public Object B(Object channel, Function0 block) {
        return block.invoke();
    }
}
