package unnamed;

/** Stands for Compose foundation's SelectionRegistrar: the selectables and their current sub-selections. */
public abstract class LayoutHolder {
    /** The sub-selections by selectable id, a MutableLongObjectMap. */
    public MutableState rangeState;

    /** The selectables in layout order. */
    public abstract java.util.ArrayList findRanges(Object containerCoordinates);

    public MutableLongObjectMap getAnchors() {
        return (MutableLongObjectMap) rangeState.getValue();
    }
}
