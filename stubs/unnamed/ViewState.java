package unnamed;

/** The boxed drag position (a packed offset) of the selection magnifier. */
public final class ViewState {
    public final long offset;

    public ViewState(long offset) {
        this.offset = offset;
    }
}
