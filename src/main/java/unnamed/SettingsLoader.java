/*
 * Builds a SettingsStore from the files directory's settings.json: load reads the file and falls
 * back to a fresh SettingsStore, while fromJson fills that fresh store section by section
 * (subscriptions with their servers, local servers, selections, routing, log level, start flag,
 * split tunnel). Missing optional keys keep org.json's defaults (empty string, false, 0) or the
 * store's own values. A few keys are required, and one missing required key makes fromJson throw,
 * which load turns into the defaults.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads settings.json, the inverse of SettingsStore.toJson. */
public final class SettingsLoader {

    /** A missing or unreadable file gives the defaults; the bad file stays until the next save. */
    public static SettingsStore load(Context context) {
        // The path must match the file that SettingsStore.toJson is saved to, or each start reads
        // defaults.
        File file = new File(context.getFilesDir(), "settings.json");
        if (file.isFile()) {
            try {
                // Any failure, including a JSONException from a required key such as a server's
                // "name", drops the partly filled store entirely rather than keeping the sections
                // read so far.
                return fromJson(new JSONObject(FilesKt.readText(file, Charsets.UTF_8)));
            } catch (Exception e) {
                Log.w("SettingsLoader", "settings.json unreadable, using defaults", e);
            }
        }
        // Reached both when the file is absent and after a failed parse.
        return new SettingsStore();
    }

    /**
     * Throws JSONException when a subscription lacks "url", a country lacks "code", or a server
     * lacks "name" or an "outbound" object.
     */
    public static SettingsStore fromJson(JSONObject json) throws JSONException {
        SettingsStore settings = new SettingsStore();
        JSONArray subscriptions = json.optJSONArray("subscriptions");
        // The null check sits in the loop condition, so a missing array adds nothing instead of
        // failing.
        for (int i = 0; subscriptions != null && i < subscriptions.length(); i++) {
            JSONObject item = subscriptions.getJSONObject(i);
            SavedEntry entry = new SavedEntry(item.getString("url"), item.optString("label"), item.optBoolean("titleSet"), 24);
            // optLong gives 0 when "updated" is missing.
            entry.updated = item.optLong("updated");
            entry.servers.addAll(servers(item.optJSONArray("servers")));
            settings.subscriptions.add(entry);
        }
        settings.localServers.addAll(servers(json.optJSONArray("local")));
        // Missing selections read as the empty string, not null.
        settings.selectedSubscription = json.optString("selectedSub");
        settings.selectedServer = json.optString("selectedServer");
        // Without a "routing" object the store's routingSettings stay as constructed; with one,
        // each missing flag reads as false.
        JSONObject routing = json.optJSONObject("routing");
        if (routing != null) {
            RoutingSettings target = settings.routingSettings;
            target.privateLanPreset = routing.optBoolean("private");
            target.telegram = routing.optBoolean("telegram");
            target.ru = routing.optBoolean("ru");
            target.ads = routing.optBoolean("ads");
            target.ruTarget = JsonUtils.parseTarget(routing.optJSONObject("ruTarget"));
            JSONArray countries = routing.optJSONArray("countries");
            for (int i = 0; countries != null && i < countries.length(); i++) {
                JSONObject country = countries.getJSONObject(i);
                // A country without "enabled" counts as enabled, unlike the routing flags above,
                // which default to false.
                target.countries.add(new CountryRule(country.getString("code"), country.optBoolean("enabled", true),
                        JsonUtils.parseTarget(country.optJSONObject("target"))));
            }
            JSONArray rules = routing.optJSONArray("rules");
            for (int i = 0; rules != null && i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                // A rule without "network" gets "tcp,udp"; missing lists are handed to
                // parseStringList as null.
                target.rules.add(new RuleEntry(rule.optString("label"), ConfigParser.parseStringList(rule.optJSONArray("domains")),
                        ConfigParser.parseStringList(rule.optJSONArray("ips")), rule.optString("port"), rule.optString("network", "tcp,udp"),
                        ConfigParser.parseStringList(rule.optJSONArray("protocols")), ConfigParser.parseStringList(rule.optJSONArray("processes")),
                        JsonUtils.parseTarget(rule.optJSONObject("target"))));
            }
            target.dns = routing.optJSONObject("dns");
            target.ipv6 = routing.optBoolean("ipv6");
            target.killSwitch = routing.optBoolean("killSwitch");
        }
        // The store's current value is the fallback, so a file without "logLevel" or
        // "connectOnStart" keeps the SettingsStore defaults.
        settings.logLevel = json.optString("logLevel", settings.logLevel);
        settings.connectOnStart = json.optBoolean("connectOnStart", settings.connectOnStart);
        JSONObject split = json.optJSONObject("splitTunnel");
        if (split != null) {
            // The store's own split tunnel is replaced only when the section exists; a section
            // without "mode" becomes "blacklist".
            settings.splitTunnel = new MeasureResult(split.optString("mode", "blacklist"), ConfigParser.parseStringList(split.optJSONArray("apps")), (byte) 9);
        }
        return settings;
    }

    /**
     * Returns an empty list for a null array, so subscriptions without servers still load.
     */
    private static ArrayList servers(JSONArray array) throws JSONException {
        ArrayList servers = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            servers.add(new ServerEntry(item.getString("name"), item.getJSONObject("outbound")));
        }
        return servers;
    }
}
