package unnamed;

import com.alvelio.app.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's own widgets for the settings screens, built on the Compose stand-in's columns, rows,
 * buttons and dialogs. Dialog and row bodies are WidgetContent kinds.
 */
public final class Widgets {
    private Widgets() {
    }

    /** The full-screen container of Settings. */
    public static final void screenScaffold(ComposableLambda content, Composer c, int changed) {
        ComposeUi.column(ModifierDefaults.base, false, content, c);
    }

    /** A padded column; defaults bit 1 leaves scrollable at its default, true. */
    public static final void scrollColumn(boolean scrollable, ComposableLambda content, Composer c, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            scrollable = true;
        }
        ComposeUi.column(ModifierFactory.padding(ModifierDefaults.base, 8.0F, 4.0F), scrollable, content, c);
    }

    /** A modal with a title; content draws its own buttons. */
    public static final void dialog(String title, Function0 onDismissRequest, ComposableLambda content, Composer c, int changed) {
        ComposeUi.dialog(onDismissRequest, new WidgetContent((byte) 0, title, content, null, null, null, null), c);
    }

    /**
     * A yes/no prompt. defaults bit 16 leaves destructive false, bit 128 leaves onDismissRequest
     * null: dismissing then acts as the dismiss button.
     */
    public static final void confirmDialog(String title, String message, String dismissLabel, String confirmLabel, boolean destructive, Function0 onDismissButton, Function0 onConfirm, Function0 onDismissRequest, Composer c, int changed, int defaults) {
        if ((defaults & 128) != 0 || onDismissRequest == null) {
            onDismissRequest = onDismissButton;
        }
        // The stand-in's buttons have one look, so destructive changes nothing shown.
        ComposeUi.dialog(onDismissRequest, new WidgetContent((byte) 1, title, message, dismissLabel + "\u0000" + confirmLabel, onDismissButton, onConfirm, null), c);
    }

    /**
     * A radio list of (value, label) pairs; choosing one calls onSelect and then closes the
     * dialog. defaults bit 8 leaves summary null.
     */
    public static final void choiceDialog(String title, List options, String selected, String summary, Function0 onDismiss, Function1 onSelect, Composer c, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            summary = null;
        }
        ComposeUi.dialog(onDismiss, new WidgetContent((byte) 2, title, options, selected, summary, onDismiss, onSelect), c);
    }

    /**
     * Picks a route: the selected server, direct, block (offered when offerBlock) and every
     * local and subscription server. onPick gets the new OutboundTarget and closes the picker.
     */
    public static final void routePicker(String title, SettingsStore settings, OutboundTarget current, boolean offerBlock, Function0 onDismiss, Function1 onPick, Composer c, int changed) {
        ComposeUi.dialog(onDismiss, new WidgetContent((byte) 3, title, settings, current, offerBlock, onDismiss, onPick), c);
    }

    /** A tappable row: icon, title, subtitle and an optional trailing mark. defaults bit 8 leaves trailing null. */
    public static final void settingsItem(int iconRes, String title, String subtitle, Object trailing, Function0 onClick, Composer c, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            trailing = null;
        }
        Modifier modifier = ModifierFactory.padding(Clickables.clickable(ModifierDefaults.base, false, null, onClick, 15), 12.0F, 10.0F);
        ComposeUi.row(modifier, new WidgetContent((byte) 4, iconRes, title, subtitle, trailing, null, null), c);
    }

    /** A secondary line of text (subtitles, notes). */
    static void caption(String text, Composer c) {
        TextStyle style = ((Typography) c.consume(TypographyLocals.localTypography)).captionStyle;
        long color = ((ThemePalette) c.consume(ThemeLocals.localPalette)).secondaryText;
        TextComposables.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131066);
    }

    /** How a route reads in lists: the selected server, direct, block or the server's name. */
    static String routeLabel(OutboundTarget target, Composer c) {
        String type = target == null ? "" : target.type;
        switch (type) {
            case "selected":
                return ComposeUi.stringResource(R.string.route_selected, c);
            case "block":
                return ComposeUi.stringResource(R.string.route_block, c);
            case "direct":
                return ComposeUi.stringResource(R.string.route_direct, c);
            default:
                return target == null ? "" : target.proxy;
        }
    }

    /** The cancel button of a dialog. */
    static void cancelButton(Function0 onDismiss, Composer c) {
        ComposeUi.button(ComposeUi.stringResource(R.string.cancel, c), true, onDismiss, c);
    }
}
