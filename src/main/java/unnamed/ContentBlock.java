/*
 * One composable lambda serves three screens, picked by kind, and kind is fixed by the constructor
 * used. The DNS server editor (kind 0) renders its fields, and saveDnsServer writes them back into
 * the settings' DNS JSON. The Settings body (kind 1) draws a header and the screen for route. For
 * the licenses route, the body builds a nested kind-2 block. The fields are shared between kinds,
 * so first, second and third hold different states per kind, and fields a kind does not use are
 * null.
 */
package unnamed;

import com.alvelio.app.R;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0: the DNS server editor's fields and buttons. Kind 1: the Settings body, a title with the
 * back arrow above the screen of the top route. Kind 2: the licenses screen.
 */
public final class ContentBlock implements Function2 {
    /**
     * Kind 0: the position of the edited server in the servers array, where any value outside
     * 0..length-1 (for example -1) means a new server; kind 1: the revision handed to each screen.
     */
    public final int index;
    public final ActionSetter setter;
    public final Function0 dismiss;
    /**
     * Kind 0: tag text; kind 1: a state read as a NetworkConfig by the rule screens; kind 2: the
     * expanded license entry as a String, or null.
     */
    public final MutableState first;
    /**
     * Kind 0: the address text; kind 1: a second state handed to BackAction and ResetAction.
     */
    public final MutableState second;
    /**
     * Kind 0 only: the host addresses as text, one per line.
     */
    public final MutableState third;
    public final SettingsStore settings;
    /**
     * Kind 0: the host the server had when editing began, dropped from hosts if it changes; kind
     * 1: the header title.
     */
    public final String text;
    public final String route;
    public final NavStack navStack;
    public final byte kind;

    public ContentBlock(int index, ActionSetter setter, Function0 dismiss, MutableState tag, MutableState address, MutableState hosts, SettingsStore settings, String originalHost) {
        this.index = index;
        this.setter = setter;
        this.dismiss = dismiss;
        this.first = tag;
        this.second = address;
        this.third = hosts;
        this.settings = settings;
        this.text = originalHost;
        this.route = null;
        this.navStack = null;
        this.kind = 0;
    }

    public ContentBlock(String title, NavStack navStack, String route, MutableState editing, MutableState unsaved, SettingsStore settings, int revision, ActionSetter setter) {
        this.text = title;
        this.navStack = navStack;
        this.route = route;
        this.first = editing;
        this.second = unsaved;
        this.third = null;
        this.settings = settings;
        this.index = revision;
        this.setter = setter;
        this.dismiss = null;
        this.kind = 1;
    }

    public ContentBlock(MutableState expanded) {
        this.first = expanded;
        this.second = null;
        this.third = null;
        this.index = 0;
        this.setter = null;
        this.dismiss = null;
        this.settings = null;
        this.text = null;
        this.route = null;
        this.navStack = null;
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (this.kind == 2) {
            // The licenses screen: both catalogues, at most one entry expanded.
            NavAction toggle = new NavAction(this.first, null, null, (byte) 4);
            ConfigScreens.LicenseList(ConfigScreens.coreLicenses, (String) this.first.getValue(), toggle, c, 0);
            ConfigScreens.LicenseList(ConfigScreens.geoDataLicenses, (String) this.first.getValue(), toggle, c, 0);
        } else if (this.kind == 0) {
            // Each field gets its own state and a ValueSetterAction over it, and saveDnsServer
            // reads the current text back from those same states.
            ConfigScreens.SelectableChip((String) this.first.getValue(), R.string.dns_tag, null, false, true, new ValueSetterAction(this.first, (byte) 12), c, 0, 12);
            ConfigScreens.SelectableChip((String) this.second.getValue(), R.string.dns_address, null, false, true, new ValueSetterAction(this.second, (byte) 12), c, 0, 12);
            // Computed from the current address on every composition, so the hosts field appears
            // or vanishes as the address is typed.
            String host = ConfigScreens.extractHost((String) this.second.getValue());
            // Host addresses only make sense for a server given by name.
            if (host != null) {
                // Separate group keys 1 and 2 stop the composer from matching the hosts field's
                // slots against the empty branch when host switches between null and non-null.
                c.startReplaceableGroup(1);
                Widgets.caption(host, c);
                ConfigScreens.SelectableChip((String) this.third.getValue(), R.string.dns_hosts, null, false, true, new ValueSetterAction(this.third, (byte) 12), c, 0, 12);
                c.endReplaceableGroup(false);
            } else {
                c.startReplaceableGroup(2);
                c.endReplaceableGroup(false);
            }
            // The button is passed enabled true whatever the fields contain; saveDnsServer trims
            // tag and address itself.
            ComposeUi.button(ComposeUi.stringResource(R.string.save, c), true, new WidgetAction(this, null, null, (byte) 4), c);
            Widgets.cancelButton(this.dismiss, c);
        } else {
            body(c);
        }
        return Unit.INSTANCE;
    }

    /** Writes the edited server (keeping its other keys) and its host addresses, then saves. */
    public final void saveDnsServer() {
        // Any JSONException is shown through setter.showMessage and returns at once, so neither
        // onChanged nor dismiss runs and the editor stays open.
        try {
            JSONObject dns = ConfigScreens.ensureDnsConfig(this.settings);
            JSONArray servers = dns.getJSONArray("servers");
            // An existing server is copied through its JSON text, so its keys other than address
            // and tag survive, and the stored object is only replaced by servers.put. Example:
            // with 3 servers, index 1 copies server 1, while -1 or 3 starts from an empty object
            // that is appended.
            JSONObject server = this.index >= 0 && this.index < servers.length() ? new JSONObject(servers.getJSONObject(this.index).toString()) : new JSONObject();
            String address = ((String) this.second.getValue()).trim();
            server.put("address", address).put("tag", ((String) this.first.getValue()).trim());
            if (this.index >= 0 && this.index < servers.length()) {
                servers.put(this.index, server);
            } else {
                servers.put(server);
            }
            JSONObject hosts = dns.getJSONObject("hosts");
            String host = ConfigScreens.extractHost(address);
            // If the original host differs from the new one, including a change to an address with
            // no host (host null), the old host's entry is removed; with text "old" and new host
            // "new", "old" is dropped and "new" written below.
            if (this.text != null && !this.text.equals(host)) {
                hosts.remove(this.text);
            }
            if (host != null) {
                JSONArray addresses = new JSONArray();
                // Lines are trimmed and blank ones skipped: "x\n\n y " gives ["x", "y"]; if
                // nothing is left, the host's entry is removed rather than stored as an empty
                // array.
                for (String line : ((String) this.third.getValue()).split("\n")) {
                    if (!line.trim().isEmpty()) {
                        addresses.put(line.trim());
                    }
                }
                if (addresses.length() > 0) {
                    hosts.put(host, addresses);
                } else {
                    hosts.remove(host);
                }
            }
        } catch (JSONException e) {
            ((Function1) this.setter.showMessage).invoke(String.valueOf(e.getMessage()));
            return;
        }
        ((Function0) this.setter.onChanged).invoke();
        this.dismiss.invoke();
    }

    private void body(Composer c) {
        // The header becomes a clickable back link only when the stack holds more than one route;
        // otherwise it is plain text with the same padding.
        if (this.navStack.size() > 1) {
            Modifier back = Clickables.clickable(ModifierDefaults.base, false, null, new BackAction(this.route, this.first, this.second, this.navStack, (byte) 0), 15);
            TextComposables.text("\u2190  " + this.text, ModifierFactory.padding(back, 12.0F, 12.0F), c);
        } else {
            TextComposables.text(this.text, ModifierFactory.padding(ModifierDefaults.base, 12.0F, 12.0F), c);
        }
        SettingsStore settings = this.settings;
        int revision = this.index;
        ActionSetter setter = this.setter;
        // Shared by the screens that open sub-routes; the rule editor's openApps wraps it together
        // with the route "rule_apps".
        NavAction navigate = new NavAction(this.navStack, null, null, (byte) 0);
        // One group per route, so remembered values of one screen never land in another.
        c.startReplaceableGroup(this.route.hashCode());
        switch (this.route) {
            case "rules":
                ConfigScreens.RuleDeleteConfirm(settings, revision, setter, new NavAction(this.navStack, this.first, settings, (byte) 1), c, 0);
                break;
            case "rule": {
                // The rule and rule_apps screens draw nothing while first holds no config, but the
                // route group is still closed after the switch.
                NetworkConfig config = (NetworkConfig) this.first.getValue();
                if (config != null) {
                    Function0 openApps = new WidgetAction(navigate, "rule_apps", null, (byte) 1);
                    ConfigScreens.RuleEditor(settings, config, setter, openApps, new ResetAction(this.second, this.first, this.navStack, (byte) 11), c, 0);
                }
                break;
            }
            case "rule_apps": {
                NetworkConfig config = (NetworkConfig) this.first.getValue();
                if (config != null) {
                    // The apps are copied into a LinkedHashSet, which keeps their order and drops
                    // duplicates, before the editor gets them.
                    ConfigScreens.TagsEditor(new LinkedHashSet(config.rules), new NavAction(this.first, null, null, (byte) 2), c, 0);
                }
                break;
            }
            case "split_apps":
                ConfigScreens.TagsEditor(new LinkedHashSet((List) settings.splitTunnel.apps), new NavAction(settings, setter, null, (byte) 3), c, 0);
                break;
            case "presets":
                ConfigScreens.CountryPresetsSection(settings, revision, setter, c, 0);
                break;
            case "dns":
                ConfigScreens.DnsSettings(settings, revision, setter, c, 0);
                break;
            case "geeks":
                ConfigScreens.LogAndSplitSettings(settings, revision, setter, navigate, c, 0);
                break;
            case "licenses": {
                // Remembered inside this route's group: created once with no entry expanded when
                // the slot is EMPTY, then reused on every later recomposition.
                Object expanded = c.rememberedValue();
                if (expanded == ComposerConstants.EMPTY) {
                    expanded = ComposeState.mutableStateOf(null);
                    c.updateRememberedValue(expanded);
                }
                ComposeUi.column(ModifierDefaults.base, true, new ContentBlock((MutableState) expanded), c);
                break;
            }
            case "backup":
                ConfigScreens.ImportExportPanel(0, c);
                break;
            // Any route string not listed above shows TransferSection.
            default:
                ConfigScreens.TransferSection(settings, revision, setter, navigate, c, 0);
                break;
        }
        c.endReplaceableGroup(false);
    }
}
