package unnamed;

/** The restart lambda of SharedUtils.renderInner. */
public final class RenderInnerCallback implements Function2Like {
    public final HolderBox holder;
    public final ColorValue modifier;
    public final Function2Like measurePolicy;
    public final int changed;
    public final byte kind;

    public RenderInnerCallback(HolderBox holder, ColorValue modifier, Function2Like measurePolicy, int changed, byte kind) {
        this.holder = holder;
        this.modifier = modifier;
        this.measurePolicy = measurePolicy;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SharedUtils.renderInner(holder, modifier, measurePolicy, (ComposerScope) composer, ChangedFlags.update(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
