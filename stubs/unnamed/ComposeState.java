package unnamed;

import android.widget.LinearLayout;

/** Stands for mutableStateOf and Material 3's Surface (one merged holder). */
public final class ComposeState {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    /** A column on the surface color holding content. */
    public static void Surface(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceableGroup(-1);
        LinearLayout box = ViewNodes.view(composer, LinearLayout.class, LinearLayout::new);
        box.setOrientation(LinearLayout.VERTICAL);
        ViewNodes.show(composer, box, null, ModifierBase.add(modifier, ModifierBase.BACKGROUND, 0.0f, 0.0f, 0.0f, 0.0f, ((ThemePalette) ThemeLocals.localPalette.defaultValue).panelBackground));
        composer.within(box, content, null);
        composer.endReplaceableGroup(false);
    }
}
