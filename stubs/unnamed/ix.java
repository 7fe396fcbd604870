package unnamed;

/** Stands for Compose foundation's CombinedClickableNode. */
public final class ix extends FocusNode {
    public Supplier onClick;
    /** onLongClick. */
    public Supplier E0;
    /** enabled. */
    public boolean o0;
    /** hapticFeedbackEnabled. */
    public boolean F0;
    /** Whether pointer input is being handled. */
    public boolean handlingInput;
    public Object interactionSource, indication, onClickLabel, role;

    public ix(Supplier onClick, Supplier onLongClick, boolean enabled) {
        this.onClick = onClick;
        this.E0 = onLongClick;
        this.o0 = enabled;
    }

    /** disposeInteractions: the stand-in keeps no press interactions. */
    public void V0() {
    }

    /** updateCommon. */
    public void f1(Object interactionSource, Object indication, boolean useLocalIndication, boolean enabled, Object onClickLabel, Object role, Supplier onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.o0 = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Turns pointer-input handling off or on (off then on restarts it). */
    public void g1(boolean on) {
        handlingInput = on;
    }
}
