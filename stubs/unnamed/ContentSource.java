package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose foundation's LegacyTextFieldState (CoreTextField's state). */
public final class ContentSource {
    public final MutableState enabledState = new MutableState(false);
    public final MutableState handleMode = new MutableState(HandleState.None);
    public final TextState textState = new TextState();
    public final EditProcessor currentValue = new EditProcessor();
    public InputSession controller;
    public Function1 onValueChange;
    public TextLayoutResultProxy layout;

    /** Stands for the text delegate: the text the field lays out. */
    public static final class TextState {
        public StyledText current = new StyledText("");
    }

    /** Whether the field has focus. */
    public boolean isEnabled() {
        return (Boolean) enabledState.getValue();
    }

    public HandleState getHandleState() {
        return (HandleState) handleMode.getValue();
    }

    /** The current text layout, or null before the first layout. */
    public TextLayoutResultProxy currentConfig() {
        return layout;
    }
}
