package unnamed;

/** Stands for Compose's SubcomposeLayoutState and the node setters it gives Updater.set. */
public final class HolderBox {
    public final SlotReusePolicy policy;
    public Object context;
    public Object content;
    /** The holder is the node's state itself, so there is nothing to copy. */
    public final Function2Like stateSetter = (node, state) -> UnitValue.INSTANCE;
    public final Function2Like contextSetter = (node, value) -> {
        context = value;
        return UnitValue.INSTANCE;
    };
    public final Function2Like contentSetter = (node, value) -> {
        content = value;
        return UnitValue.INSTANCE;
    };

    public HolderBox(SlotReusePolicy policy) {
        this.policy = policy;
    }
}
