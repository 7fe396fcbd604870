package unnamed;

/** Stands for Compose's FocusState. */
public final class FocusState {
    public final boolean focused;

    public FocusState(boolean focused) {
        this.focused = focused;
    }

    /** Whether focused. */
    public boolean isEnabled() {
        return focused;
    }
}
