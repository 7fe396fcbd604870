package unnamed;

/** The suspend block SelectionManager launches to scroll the selection's end into view. */
public final class SelectionJob implements Function2Like {
    public final SelectionState state;
    public final ValueHolder text, range;
    public final LongHolder selectableId;
    public final byte kind;

    public SelectionJob(SelectionState state, ValueHolder text, ValueHolder range, LongHolder selectableId, Object continuation, byte kind) {
        this.state = state;
        this.text = text;
        this.range = range;
        this.selectableId = selectableId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.scrollIntoView((StyledText) text.value, ((TextRangeValue) range.value).packed, selectableId.value);
        return UnitValue.INSTANCE;
    }
}
