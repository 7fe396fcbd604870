package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus-change callback of a text field: keeps the field's focus flag, starts or ends its input
 * session and brings the selection end into view; always returns Unit.INSTANCE.
 */
public final class TextFieldFocusListener implements Function1 {
    public final ContentSource state;
    public final boolean editable;
    public final TextInputService textInputService;
    public final TextFieldValue value;
    public final ImeOptions imeOptions;
    public final Navigator offsetMapping;
    public final LayoutSpec selectionManager;
    public final ScopeType scope;
    public final BringIntoViewRequester bringIntoViewRequester;

    public TextFieldFocusListener(ContentSource state, boolean editable, TextInputService textInputService, TextFieldValue value,
                                  ImeOptions imeOptions, Navigator offsetMapping, LayoutSpec selectionManager, ScopeType scope,
                                  BringIntoViewRequester bringIntoViewRequester) {
        this.state = state;
        this.editable = editable;
        this.textInputService = textInputService;
        this.value = value;
        this.imeOptions = imeOptions;
        this.offsetMapping = offsetMapping;
        this.selectionManager = selectionManager;
        this.scope = scope;
        this.bringIntoViewRequester = bringIntoViewRequester;
    }

    @Override
    public final Object invoke(Object p1) {
        FocusState focusEvent = (FocusState) p1;

        // An event that matches the current focus changes nothing, so repeated events are ignored.
        if (state.isEnabled() != focusEvent.isEnabled()) {
            state.enabledState.setValue(focusEvent.isEnabled());
            // Reads the flag after it is updated. A session starts only when focused and editable;
            // every other change ends it.
            if (state.isEnabled() && this.editable) {
                TextInputSessions.start(textInputService, state, value, this.imeOptions, this.offsetMapping);
            } else {
                TextInputSessions.stop(state);
            }
            // Bringing the selection end into view needs a text layout; without one it is skipped.
            if (focusEvent.isEnabled()) {
                TextLayoutResultProxy layout = state.currentConfig();
                if (layout != null) {
                    SharedOps.launch(this.scope, null, null, new LaunchAction(this.bringIntoViewRequester, value, state, layout, this.offsetMapping, null, (byte) 2), 3);
                }
            }
            // Losing focus deselects after the session has ended.
            if (!focusEvent.isEnabled()) {
                this.selectionManager.clear(null);
            }
        }

        return Unit.INSTANCE;
    }
}
