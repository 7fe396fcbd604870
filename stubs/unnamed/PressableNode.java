package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for Compose foundation's AbstractClickableNode: the press state of a clickable node. */
public abstract class PressableNode extends TraversalHolder {
    public final InteractionSink interactionSink;
    public final IndicationFactory indicationFactory;
    public boolean enabled;
    public final boolean interactive;
    public final String clickLabel;
    public final ClickRole role;
    public Function0 onClick;
    public PressDelegateNode pressDelegate;
    /** The position of the current press, or null when not pressed. */
    public Long pressPosition;

    public PressableNode(InteractionSink interactionSink, IndicationFactory indicationFactory, boolean enabled, boolean interactive, String clickLabel, ClickRole role, Function0 onClick) {
        this.interactionSink = interactionSink;
        this.indicationFactory = indicationFactory;
        this.enabled = enabled;
        this.interactive = interactive;
        this.clickLabel = clickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** Called before each event; the stand-in has no lazily made indication to set up. */
    public void prepareForEvent() {
    }

    public void pressIndirect(IndirectChange change) {
        pressPosition = change.position;
    }

    public void pressPointer(PointerChange change) {
        pressPosition = change.position;
    }

    public void releasePress(long position, boolean indirect) {
        pressPosition = null;
    }

    public void cancelPress(boolean indirect) {
        pressPosition = null;
    }

    /** The extra touch area around a node of the given size; the stand-in asks for no minimum touch target. */
    public long touchPadding(long size) {
        return 0L;
    }

    public abstract void resetPending();

    public abstract void updateSelection(IndirectEvent event, EventPass pass);

    /** The base node has no use for pointer events of its own. */
    public void updateSelectionFromSnapshot(PointerEventData event, EventPass pass, long bounds) {
    }

    public void onDisposed() {
        pressPosition = null;
    }
}
