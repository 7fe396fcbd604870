package unnamed;

/** Stands for Compose foundation's SelectionManager as the magnifier reads it. */
public abstract class TextLayoutState {
    public TextMeasure coordinates;
    /** Holds the dragged position as a ViewState. */
    public State viewState;

    public abstract LineQuery queryFor(LineOffsetRequest anchor);
}
