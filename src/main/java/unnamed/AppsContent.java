package unnamed;

import com.alvelio.app.R;

/** The "about the app" card of the preferences: licenses and backup. */
public final class AppsContent implements CoroutineScopeLike {
    public final StringConsumer navigate;
    public final ActionSetter setter;
    public final byte kind;

    public AppsContent(StringConsumer navigate, ActionSetter setter, byte kind) {
        this.navigate = navigate;
        this.setter = setter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ComposerScope c = (ComposerScope) composer;
        Widgets.settingsItem(R.drawable.library_books, ComposeUi.stringResource(R.string.open_source_licenses, c), null, null, new WidgetAction(this.navigate, "licenses", null, (byte) 1), c, 0, 8);
        Widgets.settingsItem(0, ComposeUi.stringResource(R.string.backup, c), null, null, new WidgetAction(this.navigate, "backup", null, (byte) 1), c, 0, 8);
        return UnitValue.INSTANCE;
    }
}
