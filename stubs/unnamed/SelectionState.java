package unnamed;

/** Stands for Compose foundation's SelectionManager, as its menu and handle lambdas (SupplierTask) read it. */
public abstract class SelectionState {
    public MutableState startHandle, endHandle, visibility, lastStart, lastEnd;
    public LayoutHolder layout;
    public TextMeasure textLayout;
    public boolean updating, pendingScroll;
    public ScopeType scope;
    public Handler handler;
    public Object cachedSelection;

    /** Receives the new selection (onSelectionChange). */
    public interface Handler {
        void setSelection(AnchorPair selection);
    }

    public abstract void dismiss();

    public abstract Object getBounds();

    public abstract Object currentKey();

    public abstract void resetDrag();

    public abstract boolean isSelectable();

    public abstract void prepare();

    public abstract boolean isActive();

    /** Scrolls the given range of the selectable's text into view (SelectionJob). */
    public abstract void scrollIntoView(StyledText text, long range, long selectableId);
}
