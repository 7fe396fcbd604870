package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for ClickableKt.clickable$default. */
public final class Clickables {
    /** defaults bit 0: enabled takes its default, true (the literal is then a placeholder). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int defaults) {
        return ModifierBase.add(modifier, ModifierBase.CLICK, (defaults & 1) != 0 || enabled ? 1 : 0, 0, 0, 0, onClick);
    }
}
