/*
 * Keeps the app's connection settings in memory: subscriptions, local servers, the current
 * selections, routing rules, log level, start behaviour and split-tunnel choice. toJson turns them
 * into one JSON tree, and save writes that tree to settings.json in the app's files directory by
 * way of a temporary file. getServersFor maps a subscription selection to its server list.
 * getSelectedServerConfig searches that list for the selected server's outbound config.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsStore {

    /**
     * Subscriptions holds SavedEntry items. The local server list, like each subscription's
     * servers, holds ServerEntry items, as the casts in toJson and getSelectedServerConfig
     * require.
     */
    public final ArrayList subscriptions = new ArrayList<>();
    public final ArrayList localServers = new ArrayList<>();
    /**
     * While the selection is empty, getServersFor returns an empty list unless some subscription
     * url matches it.
     */
    public String selectedSubscription = "";
    public String selectedServer = "";
    public final RoutingSettings routingSettings = new RoutingSettings();
    public String logLevel = "warning";
    public boolean connectOnStart = true;
    /**
     * Starts with mode "blacklist" and no apps. toJson reads mode as a String and apps as an
     * ArrayList.
     */
    public MeasureResult splitTunnel = new MeasureResult("blacklist", new ArrayList(), (byte) 9);

    /**
     * Writes the JSON to settings.json.tmp in getFilesDir and then renames it over settings.json.
     * Any failure, including JSONException, goes to the caller unchanged and unchecked through
     * rethrow.
     */
    public final void save(Context context) {
        try {
            File saveFile = new File(context.getFilesDir(), "settings.json");
            File tempFile = new File(saveFile.getPath() + ".tmp");

            // Indents by two spaces per level.
            String json = this.toJson().toString(2);

            FilesKt.writeText(tempFile, json, Charsets.UTF_8);

            // The settings file is replaced only after the temporary copy is written.
            tempFile.renameTo(saveFile);
        } catch (Throwable throwable) {
            // rethrow never returns. The throw here only satisfies the compiler that this path
            // ends.
            throw rethrow(throwable);
        }
    }

    /**
     * Scans the selected subscription's servers for the first entry whose name equals
     * selectedServer, and returns null if none match. For example, with selectedSubscription set
     * to "none" and selectedServer set to "A", it searches localServers for a server named "A".
     */
    public final JSONObject getSelectedServerConfig() {
        Iterable iterable = this.getServersFor(this.selectedSubscription);

        for (Object singleIter : iterable) {
            ServerEntry singleIterItem = (ServerEntry) singleIter;
            String singleIterItemName = singleIterItem.name;
            String selectedServer = this.selectedServer;

            if (singleIterItemName.equals(selectedServer)) {
                ServerEntry serverItem = (ServerEntry) singleIter;

                if (serverItem != null) {
                    return serverItem.outbound;
                }
                break;
            }
        }

        return null;
    }

    public final List getServersFor(String searchString) {
        // "none" selects the local server list; any other value is matched against subscription
        // urls with Checks.equal, and the first match wins.
        if (searchString.equals("none")) {
            // Returns the live list rather than a copy, so a caller's changes affect the store.
            return this.localServers;
        } else {
            Object result = null;

            Iterator iterator = this.subscriptions.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                SavedEntry entry = (SavedEntry) item;
                if (Checks.equal(entry.url, searchString)) {
                    result = item;
                    break;
                }
            }

            // Both a missing subscription and a match whose servers list is null fall through to
            // Kotlin's immutable empty list.
            SavedEntry found = (SavedEntry) result;
            List servers;
            if (found != null) {
                servers = found.servers;
                if (servers != null) {
                    return servers;
                }
            }

            return CollectionsKt.emptyList();
        }
    }

    /**
     * Builds the JSON layout that save writes: subscription objects, local servers and the
     * selections at top level, then a nested routing object with countries, rules, dns, ipv6 and
     * killSwitch, followed by logLevel, connectOnStart and splitTunnel.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();

        // The list is sized up front from the subscription count.
        ArrayList subscriptionList = new ArrayList<>(ListUtils.collectionSizeOf(this.subscriptions));
        Iterator iterator = this.subscriptions.iterator();
        while (iterator.hasNext()) {
            SavedEntry entry = (SavedEntry) iterator.next();
            subscriptionList.add(new JSONObject().put("url", entry.url)
                    .put("label", entry.label).put("titleSet", entry.titleSet)
                    .put("updated", entry.updated)
                    .put("servers", JsonConverters.toJsonArray(entry.servers)));
        }

        // JSONObject.put returns the same object, so root is json itself and the later puts add to
        // it.
        JSONObject root = json.put("subscriptions", new JSONArray(subscriptionList))
                .put("local", JsonConverters.toJsonArray(this.localServers))
                .put("selectedSub", this.selectedSubscription).put("selectedServer", this.selectedServer);

        RoutingSettings routing = this.routingSettings;
        JSONObject routingJson = new JSONObject().put("private", routing.privateLanPreset).put("telegram", routing.telegram)
                .put("ru", routing.ru).put("ads", routing.ads)
                .put("ruTarget", JsonConverters.toJsonValue(routing.ruTarget));

        ArrayList countryList = new ArrayList<>(ListUtils.collectionSizeOf(routing.countries));
        iterator = routing.countries.iterator();
        while (iterator.hasNext()) {
            CountryRule country = (CountryRule) iterator.next();
            countryList.add(new JSONObject().put("code", country.code).put("enabled", country.enabled)
                    .put("target", JsonConverters.toJsonValue(country.outbound)));
        }
        JSONObject withCountries = routingJson.put("countries", new JSONArray(countryList));

        ArrayList ruleList = new ArrayList<>(ListUtils.collectionSizeOf(routing.rules));
        iterator = routing.rules.iterator();
        while (iterator.hasNext()) {
            RuleEntry rule = (RuleEntry) iterator.next();
            ruleList.add(new JSONObject().put("label", rule.label).put("domains", new JSONArray(rule.domains))
                    .put("ips", new JSONArray(rule.ips)).put("port", rule.port).put("network", rule.network)
                    .put("protocols", new JSONArray(rule.protocols)).put("processes", new JSONArray(rule.processes))
                    .put("target", JsonConverters.toJsonValue(rule.target)));
        }
        JSONObject withRules = withCountries.put("rules", new JSONArray(ruleList));

        // A null dns is written as JSONObject.NULL, because put with plain null would drop the key
        // instead of storing an explicit null.
        Object dns = routing.dns;
        JSONObject result = root.put("routing",
                withRules.put("dns", dns == null ? JSONObject.NULL : dns).put("ipv6", routing.ipv6).put("killSwitch", routing.killSwitch))
                .put("logLevel", this.logLevel).put("connectOnStart", this.connectOnStart)
                .put("splitTunnel",
                new JSONObject().put("mode", (String) this.splitTunnel.mode).put("apps", new JSONArray((ArrayList) this.splitTunnel.apps)));

        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased. T is inferred as RuntimeException at the call site, so
        // no throws clause is demanded there, yet the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
