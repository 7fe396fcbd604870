package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands for Compose's SubcomposeLayoutState and the node setters it gives Updater.set. */
public final class SubcomposeLayoutState {
    public final SlotReusePolicy policy;
    public Object context;
    public Object content;
    /** The holder is the node's state itself, so there is nothing to copy. */
    public final Function2 stateSetter = (node, state) -> Unit.INSTANCE;
    public final Function2 contextSetter = (node, value) -> {
        context = value;
        return Unit.INSTANCE;
    };
    public final Function2 contentSetter = (node, value) -> {
        content = value;
        return Unit.INSTANCE;
    };

    public SubcomposeLayoutState(SlotReusePolicy policy) {
        this.policy = policy;
    }
}
