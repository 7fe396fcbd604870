/*
 * Builds the Settings root as a Compose content lambda. It emits four navigation rows from
 * parallel title and route arrays, then two transfer rows that pass transferMode the strings
 * "send" and "receive", then a version caption. The constructor only stores its arguments, and
 * invoke reads them on each composition.
 */
package unnamed;

import android.content.Context;

import com.alvelio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The root of Settings: the ways to rules, presets, DNS and preferences, sending and receiving
 * settings, and the versions of the app and of the core.
 */
public final class AboutContent implements Function3 {
    public final Function1 navigate;
    public final Context context;
    public final SettingsStore settings;
    public final ActionSetter setter;
    public final MutableState transferMode;
    public final String appVersion;
    public final String coreVersion;

    public AboutContent(Function1 navigate, Context context, SettingsStore settings, ActionSetter setter, MutableState transferMode, String appVersion, String coreVersion) {
        this.navigate = navigate;
        this.context = context;
        this.settings = settings;
        this.setter = setter;
        this.transferMode = transferMode;
        this.appVersion = appVersion;
        this.coreVersion = coreVersion;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The titles and routes arrays are parallel, so index i pairs a title with its route. For
        // example, i = 3 gives the preferences title with the route "geeks", so both arrays must
        // change together.
        int[] titles = {R.string.rules, R.string.presets, R.string.dns, R.string.preferences};
        String[] routes = {"rules", "presets", "dns", "geeks"};
        // The loop is bounded by routes.length, so a titles array shorter than routes would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < routes.length; i++) {
            Widgets.settingsItem(0, ComposeUi.stringResource(titles[i], c), null, null, new WidgetAction(this.navigate, routes[i], null, (byte) 1), c, 0, 8);
        }
        Widgets.settingsItem(0, ComposeUi.stringResource(R.string.transfer_send, c), null, null, new WidgetAction(this.transferMode, "send", null, (byte) 2), c, 0, 8);
        Widgets.settingsItem(0, ComposeUi.stringResource(R.string.transfer_receive, c), null, null, new WidgetAction(this.transferMode, "receive", null, (byte) 2), c, 0, 8);
        // appVersion and coreVersion are passed as format arguments in that order, so the version
        // string resource must expect them in that order.
        Widgets.caption(ComposeUi.stringResourceArgs(R.string.version, new Object[]{this.appVersion, this.coreVersion}, c), c);
        return Unit.INSTANCE;
    }
}
