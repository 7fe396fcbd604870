package unnamed;

/** Stands for Compose foundation's CombinedClickableNode. */
public final class CombinedClickableNode extends FocusNode {
    public Supplier onClick;
    public Supplier onLongClick;
    public boolean enabled;
    public boolean hapticFeedbackEnabled;
    /** Whether pointer input is being handled. */
    public boolean handlingInput;
    public Object interactionSource, indication, onClickLabel, role;

    public CombinedClickableNode(Supplier onClick, Supplier onLongClick, boolean enabled) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
    }

    /** The stand-in keeps no press interactions. */
    public void disposeInteractions() {
    }

    public void updateCommon(Object interactionSource, Object indication, boolean useLocalIndication, boolean enabled, Object onClickLabel, Object role, Supplier onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Turns pointer-input handling off or on (off then on restarts it). */
    public void setHandlingInput(boolean on) {
        handlingInput = on;
    }
}
