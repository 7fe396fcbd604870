package unnamed;

/** Stands for Compose foundation's SelectionRegistrar: the selectables and their current sub-selections. */
public abstract class LayoutHolder {
    /** The sub-selections by selectable id, a RangeMap. */
    public MutableState rangeState;

    /** The selectables in layout order. */
    public abstract java.util.ArrayList findRanges(Object containerCoordinates);

    public RangeMap getAnchors() {
        return (RangeMap) rangeState.getValue();
    }
}
