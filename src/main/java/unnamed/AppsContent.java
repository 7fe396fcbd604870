/*
 * Emits two rows, each of which passes navigate a route through a kind 1 WidgetAction. The
 * "licenses" row carries the library_books icon, and the "backup" row has no icon (0).
 */
package unnamed;

import com.alvelio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The "about the app" card of the preferences: licenses and backup. */
public final class AppsContent implements Function3 {
    public final Function1 navigate;
    public final ActionSetter setter;
    public final byte kind;

    public AppsContent(Function1 navigate, ActionSetter setter, byte kind) {
        this.navigate = navigate;
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Widgets.settingsItem(R.drawable.library_books, ComposeUi.stringResource(R.string.open_source_licenses, c), null, null, new WidgetAction(this.navigate, "licenses", null, (byte) 1), c, 0, 8);
        Widgets.settingsItem(0, ComposeUi.stringResource(R.string.backup, c), null, null, new WidgetAction(this.navigate, "backup", null, (byte) 1), c, 0, 8);
        return Unit.INSTANCE;
    }
}
