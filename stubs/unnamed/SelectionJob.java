package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** The suspend block SelectionManager launches to scroll the selection's end into view. */
public final class SelectionJob implements Function2 {
    public final SelectionState state;
    public final Ref.ObjectRef text, range;
    public final Ref.LongRef selectableId;
    public final byte kind;

    public SelectionJob(SelectionState state, Ref.ObjectRef text, Ref.ObjectRef range, Ref.LongRef selectableId, Object continuation, byte kind) {
        this.state = state;
        this.text = text;
        this.range = range;
        this.selectableId = selectableId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.scrollIntoView((StyledText) text.element, ((TextRangeValue) range.element).packed, selectableId.element);
        return Unit.INSTANCE;
    }
}
