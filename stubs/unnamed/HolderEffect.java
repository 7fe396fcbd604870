package unnamed;

/** The SideEffect of SubcomposeLayout: forces the subcompositions to recompose. */
public final class HolderEffect implements Supplier {
    public final HolderBox holder;
    public final byte kind;

    public HolderEffect(HolderBox holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /** The stand-in recomposes the whole root on every change, so no child is left to force. */
    @Override
    public Object compute() {
        return UnitValue.INSTANCE;
    }
}
