package unnamed;

/** Stands for Compose's FocusState. */
public final class ToggleEvent {
    public final boolean focused;

    public ToggleEvent(boolean focused) {
        this.focused = focused;
    }

    /** Whether focused. */
    public boolean isEnabled() {
        return focused;
    }
}
