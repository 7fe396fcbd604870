package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for PaddingKt, FocusChangedModifierKt and RowScope.weight. Sizes are in dp. */
public final class ModifierFactory {
    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierBase.add(modifier, ModifierBase.PADDING, horizontal, vertical, horizontal, vertical, null);
    }

    /** padding(start, top, end, bottom); bit n of defaults leaves side n at 0. */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierBase.add(modifier, ModifierBase.PADDING, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top, (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom, null);
    }

    /** padding(horizontal, vertical); bit n of defaults leaves that value at 0. */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    /** onFocus gets a FocusState (isEnabled() = focused) when the view's focus changes. */
    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocus) {
        return ModifierBase.add(modifier, ModifierBase.FOCUS, 0, 0, 0, 0, onFocus);
    }

    /** weight in a row: the share of the row's free width. */
    public static Modifier weight(Modifier modifier, float weight) {
        return ModifierBase.add(modifier, ModifierBase.WEIGHT, weight, 0, 0, 0, null);
    }
}
