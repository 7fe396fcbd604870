/*
 * Composes the presets screen from the shared RoutingSettings. Four preset switches go through
 * Components.configure, each given the setter's onChanged callback as its save action. Then come a
 * route row for the RU preset and one row per country rule. Each route row pairs selectedCode with
 * a code in a kind-2 WidgetAction: "RU" for the preset, otherwise the rule's own code, the same
 * "RU" string RouteEditAction treats as the preset.
 */
package unnamed;

import android.content.Context;

import com.alvelio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The presets screen: a switch per preset, the RU preset's route and one row per country rule; a
 * tap on a route row opens its route picker (selectedCode).
 */
public final class ScreenBody implements Function3 {
    public final RoutingSettings routing;
    public final ActionSetter setter;
    public final SettingsStore settings;
    public final MutableState selectedCode;
    public final Context context;

    public ScreenBody(RoutingSettings routing, ActionSetter setter, SettingsStore settings, MutableState selectedCode, Context context) {
        this.routing = routing;
        this.setter = setter;
        this.settings = settings;
        this.selectedCode = selectedCode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // One save callback serves all four switches. They are drawn in the order private,
        // Telegram, ads, RU, not in RoutingSettings' field order.
        Function0 save = (Function0) this.setter.onChanged;
        Components.configure(this.settings, Style.PRIVATE_PRESET, save, c, 0);
        Components.configure(this.settings, Style.TELEGRAM_PRESET, save, c, 0);
        Components.configure(this.settings, Style.ADS_PRESET, save, c, 0);
        Components.configure(this.settings, Style.RU_PRESET, save, c, 0);
        String ru = ComposeUi.stringResourceArgs(R.string.route_for, new Object[]{ComposeUi.stringResource(R.string.preset_ru, c)}, c);
        // The preset's title is route_for filled with the preset_ru string, and its subtitle is
        // the label of ruTarget.
        Widgets.settingsItem(0, ru, Widgets.routeLabel(this.routing.ruTarget, c), null, new WidgetAction(this.selectedCode, "RU", null, (byte) 2), c, 0, 8);
        for (Object item : this.routing.countries) {
            CountryRule rule = (CountryRule) item;
            // The title is the name from ConfigScreens.getCountryName followed by the code in
            // parentheses; code "DE" ends it with " (DE)".
            String title = ConfigScreens.getCountryName(rule.code) + " (" + rule.code + ")";
            Widgets.settingsItem(0, title, Widgets.routeLabel(rule.outbound, c), null, new WidgetAction(this.selectedCode, rule.code, null, (byte) 2), c, 0, 8);
        }
        return Unit.INSTANCE;
    }
}
