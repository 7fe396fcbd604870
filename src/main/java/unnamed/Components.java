package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's section widgets: a titled card, a note line and a switch for a boolean setting. */
public final class Components {
    private Components() {
    }

    /** A section: an optional title above content (a column body). */
    public static final void show(String title, Object content, Composer c, int changed) {
        ComposeUi.column(ModifierFactory.padding(ModifierDefaults.base, 0.0F, 4.0F), false, new WidgetContent((byte) 5, title, content, null, null, null, null), c);
    }

    /** A note under a section. */
    public static final void label(String text, Composer c, int changed) {
        Widgets.caption(text, c);
    }

    /** A switch for the setting that style names; a change is saved through action. */
    public static final void configure(SettingsStore settings, Style style, Function0 action, Composer c, int changed) {
        c.startRestartGroup(-1029386143);
        ComposeUi.toggle(ComposeUi.stringResource(style.labelRes, c), style.get(settings), new WidgetAction(settings, style, action, (byte) 3), c);
        RecomposeScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableCallback(settings, style, action, changed);
        }
    }
}
