/*
 * Turns exported JSON arrays and a preferences map into a SettingsStore and an ImportCounts
 * summary, returned together as an ObjectPair. buildConfig decodes subscriptions first and indexes
 * them by label. The server, routing-rule, country-rule and selected-server steps then look
 * subscriptions up in that index, so that step must run first. resolveOutbound maps a label and
 * subscription pair to an OutboundTarget, and parseStringList keeps the non-empty strings of an
 * array. readConfigFile reads a UTF-8 text file from the app's files directory, or gives null when
 * there is none.
 */
package unnamed;

import com.alvelio.app.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ConfigParser {
    /**
     * Servers with these protocols are skipped entirely: they are neither stored nor counted.
     */
    public static final Set BUILTIN_PROTOCOLS = ArrayUtils.toSet(new String[]{"freedom", "blackhole", "dns"});

    /**
     * subscriptions, servers and preferences are used without null checks, so they must be
     * present. routingRules and countryRules may be null, and then their steps leave the defaults
     * in place.
     */
    public static ObjectPair buildConfig(ConfigSources input) {
        // Step 1: Start from empty settings and counters
        SettingsStore settings = new SettingsStore();
        ImportCounts counts = new ImportCounts();
        counts.presetSummary = "";
        counts.selectedServer = "";
        // Maps a subscription label to its SavedEntry. With duplicate labels, both entries go into
        // settings.subscriptions, but the map keeps only the last one, so servers and rules link
        // to it.
        LinkedHashMap hashMap = new LinkedHashMap<>();

        // Step 2: Decode Subscriptions
        JSONArray jsonArray = (JSONArray) input.subscriptions;
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject subscription = jsonArray.optJSONObject(i);
            if (subscription != null) {
                String url = subscription.optString("url");
                url.getClass();
                // org.json's optString returns an empty string for a missing key, so subscriptions
                // without a url are dropped.
                if (url.length() != 0) {
                    String label = subscription.optString("label");
                    SavedEntry entry = new SavedEntry(url, Objects.requireNonNull(label), subscription.optBoolean("titleSet", true), 24);
                    hashMap.put(label, entry);
                    settings.subscriptions.add(entry);
                }
            }
        }
        counts.subscriptionCount = settings.subscriptions.size();

        // Step 3: Decode Servers
        JSONArray jsonArray2 = (JSONArray) input.servers;
        int length2 = jsonArray2.length();
        for (int i2 = 0; i2 < length2; i2++) {
            JSONObject server = jsonArray2.optJSONObject(i2);
            if (server != null) {
                String protocol = server.optString("protocol");
                String label = server.optString("label");
                // Servers without a subscription key look up the label "none". They attach to a
                // subscription only if one is literally labelled that way; otherwise they become
                // local servers.
                String subscriptionLabel = server.optString("subscription", "none");
                if (!BUILTIN_PROTOCOLS.contains(protocol)) {
                    if (Checks.equal(protocol, "proxy-group") || Checks.equal(protocol, "proxy-chain")) {
                        counts.groupCount++;
                    } else if (Checks.equal(protocol, "xray-json")) {
                        counts.xrayJsonCount++;
                    } else {
                        Object parsed = null;
                        // A missing config gives an empty string, which the JSONObject constructor
                        // rejects. That failure, like any parse error, becomes a FailureResult and
                        // then null, so the server is skipped without an error.
                        try {
                            parsed = new JSONObject(server.optString("config"));
                        } catch (Throwable error) {
                            parsed = new FailureResult(error);
                        }
                        if (parsed instanceof FailureResult) {
                            parsed = null;
                        }
                        JSONObject config = (JSONObject) parsed;
                        if (config != null) {
                            SavedEntry entry = (SavedEntry) hashMap.get(subscriptionLabel);
                            if (entry != null) {
                                entry.servers.add(new ServerEntry(Objects.requireNonNull(label), config));
                                counts.subscribedServerCount++;
                            } else {
                                ServerEntry serverEntry = new ServerEntry(Objects.requireNonNull(label), config);
                                settings.localServers.add(serverEntry);
                                counts.localServerCount++;
                            }
                        }
                    }
                }
            }
        }

        // Step 4: Decode RoutingRules
        JSONArray ja = (JSONArray) input.routingRules;
        RoutingSettings routingSettings = settings.routingSettings;
        if (ja != null) {
            HashSet hashSet = new HashSet<>();
            int length3 = ja.length();
            for (int i3 = 0; i3 < length3; i3++) {
                JSONObject rule = ja.optJSONObject(i3);
                if (rule != null) {
                    String label = rule.optString("label");
                    // Built-in preset labels become boolean flags rather than custom rules. Only
                    // the first RU preset sets ruTarget, because the set is checked before the
                    // label is added.
                    if (ArrayUtils.toSet(new String[]{"Private/LAN (Alvelio)", "Telegram (Alvelio)", "RU (Alvelio)", "Ads (Alvelio)"}).contains(label)) {
                        if (Checks.equal(label, "RU (Alvelio)") && !hashSet.contains(label)) {
                            routingSettings.ruTarget = resolveOutbound(hashMap, rule.optString("outboundLabel"), rule.optString("outboundSubscription"));
                        }
                        hashSet.add(label);
                    } else {
                        ArrayList customRules = routingSettings.rules;
                        label.getClass();
                        ArrayList domains = parseStringList(rule.optJSONArray("domain"));
                        ArrayList ips = parseStringList(rule.optJSONArray("ip"));
                        String port = rule.optString("port");
                        // optString turns a JSON null into the text "null", so this literal is
                        // treated as an empty port.
                        if (Checks.equal(port, "null")) {
                            port = "";
                        }
                        port.getClass();
                        String network = rule.optString("network");
                        // An empty network or the text "null" both fall back to "tcp,udp".
                        if (network.length() == 0) {
                            network = "tcp,udp";
                        }
                        if (network.equals("null")) {
                            network = "tcp,udp";
                        }
                        customRules.add(new RuleEntry(label, domains, ips, port, network, parseStringList(rule.optJSONArray("protocol")), parseStringList(rule.optJSONArray("process")), resolveOutbound(hashMap, rule.optString("outboundLabel"), rule.optString("outboundSubscription"))));
                    }
                }
            }
            // A preset counts as enabled if its label appeared at least once in the array.
            routingSettings.privateLanPreset = hashSet.contains("Private/LAN (Alvelio)");
            routingSettings.telegram = hashSet.contains("Telegram (Alvelio)");
            routingSettings.ru = hashSet.contains("RU (Alvelio)");
            routingSettings.ads = hashSet.contains("Ads (Alvelio)");
        }
        counts.routingRuleCount = routingSettings.rules.size();
        // Names of the enabled presets are joined with ", " in a fixed order: ads, private
        // networks, the messaging preset, then RU. For example, with only the RU flag set, the
        // summary is "RU".
        counts.presetSummary = CollectionText.join(ArrayUtils.filterNotNull(new String[]{routingSettings.ads ? "реклама" : null, routingSettings.privateLanPreset ? "приватные сети" : null, routingSettings.telegram ? "Telegram" : null, routingSettings.ru ? "RU" : null}), ", ", null, null, null, 62);

        // Step 5: Decode country rules
        JSONArray ja1 = (JSONArray) input.countryRules;
        if (ja1 != null) {
            int length4 = ja1.length();
            for (int i4 = 0; i4 < length4; i4++) {
                JSONObject country = ja1.optJSONObject(i4);
                if (country != null) {
                    String countryCode = country.optString("countryCode");
                    countryCode.getClass();
                    // Entries with an empty country code are skipped. enabled defaults to true
                    // when the key is absent.
                    if (countryCode.length() > 0) {
                        CountryRule countryRule = new CountryRule(countryCode, country.optBoolean("enabled", true), resolveOutbound(hashMap, country.optString("outboundLabel"), country.optString("outboundSubscription")));
                        routingSettings.countries.add(countryRule);
                    }
                }
            }
        }
        counts.countryRuleCount = routingSettings.countries.size();
        // extraConfig is stored as the DNS JSON as it is. A non-JSONObject value throws
        // ClassCastException.
        routingSettings.dns = (JSONObject) input.extraConfig;

        // Step 6: Read stored preferences
        Map targetMap = (Map) input.preferences;

        // Each preference is applied only when it has the expected type. Absent or mistyped values
        // leave the SettingsStore defaults.
        Object selectedValue = targetMap.get("SELECTED_LABEL");
        String selected = selectedValue instanceof String ? (String) selectedValue : null;
        if (selected != null) {
            // The bypass label counts as no selection, so the selected server and subscription
            // stay at their defaults.
            if (selected.equals("No Proxy (Bypass Mode)")) {
                selected = null;
            }
            if (selected != null) {
                Object subscriptionValue = targetMap.get("SELECTED_SUBSCRIPTION");
                // The selection stores the subscription's url, not its label. An unknown or
                // missing subscription label becomes "none".
                SavedEntry entry = (SavedEntry) hashMap.get(subscriptionValue instanceof String ? (String) subscriptionValue : null);
                String subscriptionId = entry != null ? entry.url : null;
                if (subscriptionId == null) {
                    subscriptionId = "none";
                }
                settings.selectedSubscription = subscriptionId;
                settings.selectedServer = selected;
                counts.selectedServer = selected;
            }
        }
        Object ipv6Value = targetMap.get("ipv6");
        Boolean bool = ipv6Value instanceof Boolean ? (Boolean) ipv6Value : null;
        if (bool != null) {
            routingSettings.ipv6 = bool;
        }
        Object logLevelValue = targetMap.get("log_level");
        String logLevel = logLevelValue instanceof String ? (String) logLevelValue : null;
        if (logLevel != null) {
            settings.logLevel = logLevel;
        }
        Object connectValue = targetMap.get("CONNECT_ON_START");
        Boolean bool2 = connectValue instanceof Boolean ? (Boolean) connectValue : null;
        if (bool2 != null) {
            settings.connectOnStart = bool2;
        }
        Object modeValue = targetMap.get("split_tunnel_mode");
        String splitMode = modeValue instanceof String ? (String) modeValue : null;
        if (splitMode != null) {
            // Only the exact value "Whitelist" selects whitelist; any other string gives
            // blacklist.
            settings.splitTunnel.mode = splitMode.equals("Whitelist") ? "whitelist" : "blacklist";
        }
        Object appListValue = targetMap.get("APP_LIST");
        Set set = appListValue instanceof Set ? (Set) appListValue : null;
        if (set != null) {
            ArrayList apps = (ArrayList) settings.splitTunnel.apps;
            // The stored app set is appended to the existing apps list; the list is not replaced.
            CollectionsKt.toCollection(CollectionUtils.toList((Iterable) set), apps);
        }

        // Return the settings together with the counters
        return new ObjectPair(settings, counts);
    }

    /**
     * Returns null when the name is missing or refers to a directory. IOException from reading
     * propagates to the caller.
     */
    public static final String readConfigFile(MainActivity activity, String fileName) throws IOException {
        File file = new File(activity.getFilesDir(), fileName);
        if (!file.isFile()) {
            file = null;
        }
        if (file != null) {
            return FilesKt.readText(file, Charsets.UTF_8);
        }
        return null;
    }

    /**
     * A null array gives an empty list. Empty strings are dropped, and non-string elements are
     * kept in their optString text form.
     */
    public static ArrayList parseStringList(JSONArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        if (jsonArray != null) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                String value = jsonArray.optString(i);
                value.getClass();
                if (value.length() <= 0) {
                    value = null;
                }
                if (value != null) {
                    arrayList.add(value);
                }
            }
        }
        return arrayList;
    }

    /**
     * A null label, an empty label or the bypass label resolve to direct. "Block" resolves to
     * block, and the follow-current marker resolves to selected. Any other label targets a named
     * server.
     */
    public static final OutboundTarget resolveOutbound(LinkedHashMap map, String outboundLabel, String outboundSub) {
        if (outboundLabel != null) {
            // The switch on hashCode only narrows the candidates; the equals check in each case
            // decides the match, and a hash match with unequal text falls through to the server
            // branch.
            switch (outboundLabel.hashCode()) {
                case -150692155:
                    if (outboundLabel.equals("No Proxy (Bypass Mode)")) {
                        return new OutboundTarget("direct", 6);
                    }
                    break;
                case 0:
                    if (outboundLabel.equals("")) {
                        return new OutboundTarget("direct", 6);
                    }
                    break;
                case 64279661:
                    if (outboundLabel.equals("Block")) {
                        return new OutboundTarget("block", 6);
                    }
                    break;
                case -664245998:
                    if (outboundLabel.equals("__alvelio_follow_current__")) {
                        return new OutboundTarget("selected", 6);
                    }
                    break;
            }
            // A server target carries its subscription's url. An unknown or missing subscription
            // label becomes "none".
            SavedEntry entry = (SavedEntry) map.get(outboundSub);
            String subscriptionId = entry != null ? entry.url : null;
            if (subscriptionId == null) {
                subscriptionId = "none";
            }
            return new OutboundTarget("server", subscriptionId, outboundLabel);
        }

        return new OutboundTarget("direct", 6);
    }
}
