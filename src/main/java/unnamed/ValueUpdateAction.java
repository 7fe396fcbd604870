/*
 * Holds two callbacks in one class, selected by kind and set by the constructor used. Kind 0 sets
 * the scale, alpha and pivot of a graphics layer from either the pressed state or running
 * animations. Kind 1 handles a pointer event on a text field: it focuses or activates input, then
 * clears the selection or places a collapsed cursor at the touched offset. source, target, first
 * and second hold each constructor's objects and are cast back in apply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueUpdateAction implements DoubleMapping {
    public final byte kind;
    /**
     * In kind 0, enabled picks fixed pressed-state values over the animations. In kind 1, it
     * allows the cursor and selection handling after focus.
     */
    public final boolean enabled;
    public final Object source;
    public final Object target;
    public final Object first;
    public final Object second;

    public ValueUpdateAction(boolean enabled, MutableTransitionState item, State pivotSource, AnimatedValue scaleAnimation, AnimatedValue alphaAnimation) {
        this.kind = (byte) 0;
        this.enabled = enabled;
        this.source = item;
        this.target = pivotSource;
        this.first = scaleAnimation;
        this.second = alphaAnimation;
    }

    public ValueUpdateAction(ContentSource contentSource, FocusHandle focusHandle, boolean enabled, LayoutSpec layoutSpec, Navigator navigator) {
        this.kind = (byte) 1;
        this.source = contentSource;
        this.target = focusHandle;
        this.enabled = enabled;
        this.first = layoutSpec;
        this.second = navigator;
    }

    @Override
    public final Object apply(Object obj) {
        float scaleX;
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                StateCell pressed = ((MutableTransitionState) this.source).pressedState;
                State pivotSource = (State) this.target;
                AnimatedValue scaleAnimation = (AnimatedValue) this.first;
                AnimatedValue alphaAnimation = (AnimatedValue) this.second;
                // When enabled, a pressed state gives scale 1.0 and alpha 1.0, and an unpressed
                // one gives 0.8 and 0.0. For example, enabled and unpressed gives scaleX = scaleY
                // = 0.8 and alpha = 0. When not enabled, the current animation values are used.
                if (!this.enabled) {
                    scaleX = ((Number) scaleAnimation.currentValue.getValue()).floatValue();
                } else {
                    scaleX = ((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.8f;
                }
                layer.setScaleX(scaleX);
                float scaleY = !this.enabled ? ((Number) scaleAnimation.currentValue.getValue()).floatValue() : ((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.8f;
                layer.setScaleY(scaleY);
                float alpha = !this.enabled ? ((Number) alphaAnimation.currentValue.getValue()).floatValue() : ((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.0f;
                layer.setAlpha(alpha);
                // The pivot is passed as the packed long held in PivotPoint.
                layer.setPivot(((PivotPoint) pivotSource.getValue()).packed);
                return unitValue;
            default:
                PointerInfo pointer = (PointerInfo) obj;
                ContentSource contentSource = (ContentSource) this.source;
                FocusHandle focusHandle = (FocusHandle) this.target;
                LayoutSpec layoutSpec = (LayoutSpec) this.first;
                Navigator navigator = (Navigator) this.second;
                // A disabled content source asks for focus. An enabled one activates its input
                // session when one exists.
                if (!contentSource.isEnabled()) {
                    FocusHandle.request(focusHandle);
                } else {
                    InputSession session = contentSource.controller;
                    if (session != null) {
                        ((DefaultInputSession) session).activate();
                    }
                }
                // Nothing more happens when the source is disabled or this action's flag is false.
                if (!contentSource.isEnabled()) {
                    return unitValue;
                }
                if (!this.enabled) {
                    return unitValue;
                }
                // In Selection handle mode the tap clears the selection through layoutSpec.
                // Otherwise the tap position becomes a layout offset, is mapped by the navigator,
                // and is sent as a collapsed range; for example, offset 5 gives the range (5, 5).
                if (contentSource.getHandleState() == HandleState.Selection) {
                    layoutSpec.clear(pointer);
                } else {
                    long position = pointer.position;
                    EditProcessor valueHolder = contentSource.currentValue;
                    TextLayoutResultProxy layout = contentSource.currentConfig();
                    // Without a layout result the tap cannot be mapped to an offset, so the value
                    // is left unchanged.
                    if (layout != null) {
                        Function1 callback = contentSource.onValueChange;
                        int offset = navigator.mapOffset(layout.offsetAt(position, true));
                        callback.invoke(TextFieldValue.copyWith((TextFieldValue) valueHolder.value, null, ValueUtils.packRange(offset, offset), 5));
                        // Cursor handle mode is switched on only when the current text is
                        // non-empty.
                        if (contentSource.textState.current.text.length() > 0) {
                            contentSource.handleMode.setValue(HandleState.Cursor);
                        }
                    }
                }
                return unitValue;
        }
    }
}
