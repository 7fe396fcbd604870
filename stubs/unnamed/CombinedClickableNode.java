package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for Compose foundation's CombinedClickableNode. */
public final class CombinedClickableNode extends ModifierNode {
    public Function0 onClick;
    public Function0 onLongClick;
    public boolean enabled;
    public boolean hapticFeedbackEnabled;
    /** Whether pointer input is being handled. */
    public boolean handlingInput;
    public Object interactionSource, indication, onClickLabel, role;

    public CombinedClickableNode(Function0 onClick, Function0 onLongClick, boolean enabled) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
    }

    /** The stand-in keeps no press interactions. */
    public void disposeInteractions() {
    }

    public void updateCommon(Object interactionSource, Object indication, boolean useLocalIndication, boolean enabled, Object onClickLabel, Object role, Function0 onClick) {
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
