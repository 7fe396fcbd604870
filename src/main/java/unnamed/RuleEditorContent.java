/*
 * Draws the rule form on each composition, reading every field from the NetworkConfig's states,
 * several under unrelated names. hostFilter holds the rule name, addressFilter the domains,
 * pathFilter the IPs, queryFilter the port, protocols the network, headerFilter the sniffed
 * protocols, extras the route, enabled the advanced switch and rules the chosen apps. Each
 * editable field is bound to the same config through a SelectionAction with its own kind, from 6
 * to 12. The advanced fields appear only while that switch is on.
 */
package unnamed;

import android.content.Context;

import com.alvelio.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The rule form: name, domains and IPs (with geosite:/geoip: suggestions), apps, route, and the
 * advanced fields (port, network, sniffed protocols); save, and delete for a stored rule.
 */
public final class RuleEditorContent implements Function3 {
    public final NetworkConfig config;
    public final Context context;
    public final SettingsStore settings;
    public final ActionSetter setter;
    public final Function0 onDone;
    public final Function0 openApps;
    public final MutableState siteCodes;
    public final MutableState ipCodes;
    public final MutableState showRoutePicker;
    public final MutableState confirmDelete;

    public RuleEditorContent(NetworkConfig config, Context context, SettingsStore settings, ActionSetter setter, Function0 onDone, Function0 openApps, MutableState siteCodes, MutableState ipCodes, MutableState showRoutePicker, MutableState confirmDelete) {
        this.config = config;
        this.context = context;
        this.settings = settings;
        this.setter = setter;
        this.onDone = onDone;
        this.openApps = openApps;
        this.siteCodes = siteCodes;
        this.ipCodes = ipCodes;
        this.showRoutePicker = showRoutePicker;
        this.confirmDelete = confirmDelete;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        NetworkConfig config = this.config;
        // The name field uses SelectionAction kind 6; domains and IPs below use kinds 7 and 8,
        // each with its own prefix and code list for suggestions.
        ConfigScreens.SelectableChip((String) config.hostFilter.getValue(), R.string.rule_name, null, false, true, new SelectionAction(config, (byte) 6), c, 0, 12);
        ConfigScreens.DomainSuggestionField((String) config.addressFilter.getValue(), R.string.rule_domains, R.string.rule_domains_hint, "geosite:", (List) this.siteCodes.getValue(), new SelectionAction(config, (byte) 7), c, 0);
        ConfigScreens.DomainSuggestionField((String) config.pathFilter.getValue(), R.string.rule_ips, R.string.rule_ips_hint, "geoip:", (List) this.ipCodes.getValue(), new SelectionAction(config, (byte) 8), c, 0);
        // The apps row shows the size of config.rules formatted into rule_apps; for example, two
        // chosen apps pass 2 as the argument.
        String apps = ComposeUi.stringResourceArgs(R.string.rule_apps, new Object[]{config.rules.size()}, c);
        Widgets.settingsItem(0, ComposeUi.stringResource(R.string.applications, c), apps, null, this.openApps, c, 0, 8);
        // The route row pairs showRoutePicker with TRUE in a kind-2 WidgetAction, the same form
        // the delete button uses with confirmDelete.
        Widgets.settingsItem(0, ComposeUi.stringResource(R.string.route, c), Widgets.routeLabel((OutboundTarget) config.extras.getValue(), c), null, new WidgetAction(this.showRoutePicker, Boolean.TRUE, null, (byte) 2), c, 0, 8);
        boolean advanced = (Boolean) config.enabled.getValue();
        // The switch's action is SelectionAction kind 12 wrapped in a kind-1 WidgetAction; the
        // value read just above decides which group is composed.
        ComposeUi.toggle(ComposeUi.stringResource(R.string.rule_advanced, c), advanced, new WidgetAction(new SelectionAction(config, (byte) 12), null, null, (byte) 1), c);
        if (advanced) {
            // The two branches use distinct group keys, 1 and 2, so the composer can tell the
            // advanced fields from the empty branch. The empty group keeps the structure balanced
            // when the switch is off.
            c.startReplaceableGroup(1);
            ConfigScreens.SelectableChip((String) config.queryFilter.getValue(), R.string.rule_port, null, false, true, new SelectionAction(config, (byte) 9), c, 0, 12);
            String network = (String) config.protocols.getValue();
            Widgets.caption(ComposeUi.stringResourceArgs(R.string.rule_network, new Object[]{network}, c), c);
            // There are three fixed options, and a radio is selected only on an exact string
            // match. A network of "tcp" selects only the second option; any other stored string
            // selects none.
            for (String option : new String[]{"tcp,udp", "tcp", "udp"}) {
                ComposeUi.radio(option, option.equals(network), new WidgetAction(new SelectionAction(config, (byte) 10), option, null, (byte) 1), c);
            }
            ConfigScreens.SelectableChip((String) config.headerFilter.getValue(), R.string.rule_protocols, null, false, true, new SelectionAction(config, (byte) 11), c, 0, 12);
            c.endReplaceableGroup(false);
        } else {
            c.startReplaceableGroup(2);
            c.endReplaceableGroup(false);
        }
        // Save hands the context, settings, config, setter and onDone to ActionTask. It is always
        // enabled, even with empty fields.
        ComposeUi.button(ComposeUi.stringResource(R.string.save, c), true, new ActionTask(this.context, this.settings, config, this.setter, this.onDone), c);
        // Only a stored rule (port holds its index) can be deleted.
        if (config.port >= 0) {
            ComposeUi.button(ComposeUi.stringResource(R.string.delete, c), true, new WidgetAction(this.confirmDelete, Boolean.TRUE, null, (byte) 2), c);
        }
        return Unit.INSTANCE;
    }
}
