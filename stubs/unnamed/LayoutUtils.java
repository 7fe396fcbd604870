package unnamed;

import android.view.View;

/** Stands for Compose's Spacer: an empty view whose size comes from its modifier (padding). */
public final class LayoutUtils {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.startReplaceableGroup(-1230563524);
        ViewNodes.show(composer, ViewNodes.view(composer, View.class, View::new), null, modifier);
        composer.endReplaceableGroup(false);
    }
}
