// Stands in for the app's native core (the Go library behind com.alvelio.core.alvelio.Alvelio,
// which can't be built here): a Robolectric shadow of Alvelio's native methods. It builds the Xray
// config from the request, gives the presets' rules and the default DNS, reads the codes of a geo
// .dat file, masks secrets, keeps the environment and starts the engine stand-in (XrayEngine).
package unnamed;

import com.alvelio.core.alvelio.Alvelio;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(Alvelio.class)
public class CoreStandIn {
    /** The variables set through setEnv. */
    public static final Map<String, String> env = new ConcurrentHashMap<>();

    private static final List<String> LOG_LEVELS = Arrays.asList("debug", "info", "warning", "error", "none");
    private static final List<String> SECRETS = Arrays.asList("id", "password", "pass", "user", "privateKey",
            "preSharedKey", "psk", "secretKey", "shortId", "seed", "auth", "token");

    @Resetter
    public static void reset() {
        env.clear();
        XrayEngine.stop();
    }

    @Implementation
    protected static void _init() {}

    @Implementation
    protected static String setEnv(String key, String value) {
        if (key == null || key.isEmpty()) return "empty variable name";
        env.put(key, value == null ? "" : value);
        return "";
    }

    @Implementation
    protected static String startXray(String reqJSON) {
        return reply(XrayEngine.start(reqJSON, env), null);
    }

    @Implementation
    protected static String defaultDNS() {
        try {
            return new JSONObject()
                    .put("servers", new JSONArray().put(new JSONObject().put("address", "https://dns.google/dns-query"))
                            .put(new JSONObject().put("address", Alvelio.FallbackDNS)))
                    .put("hosts", new JSONObject().put("dns.google", new JSONArray().put("8.8.8.8").put("8.8.4.4")))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rules of a preset in the request's rule form; "" takes the preset's own target. */
    @Implementation
    protected static String presetRules(String preset, String outbound) {
        try {
            JSONObject rule = new JSONObject().put("network", "tcp,udp");
            String target;
            switch (preset) {
                case "ads":
                    rule.put("domain", new JSONArray().put("geosite:category-ads-all"));
                    target = Alvelio.Block;
                    break;
                case "private":
                    rule.put("domain", new JSONArray().put("geosite:private")).put("ip", new JSONArray().put("geoip:private"));
                    target = Alvelio.Direct;
                    break;
                case "telegram":
                    rule.put("domain", new JSONArray().put("geosite:telegram")).put("ip", new JSONArray().put("geoip:telegram"));
                    target = Alvelio.FollowSelected;
                    break;
                case "ru":
                    rule.put("domain", new JSONArray().put("geosite:category-ru").put("domain:ru").put("domain:su").put("domain:xn--p1ai"))
                            .put("ip", new JSONArray().put("geoip:ru"));
                    target = Alvelio.Direct;
                    break;
                default:
                    return reply("unknown preset: " + preset, null);
            }
            rule.put("outbound", outbound == null || outbound.isEmpty() ? target : outbound);
            return reply(null, new JSONArray().put(rule));
        } catch (JSONException e) {
            return reply(e.getMessage(), null);
        }
    }

    /** The Xray config of a request: {success, data: config} or {success: false, error}. */
    @Implementation
    protected static String buildConfig(String reqJSON) {
        try {
            return reply(null, config(new JSONObject(reqJSON)));
        } catch (JSONException | IllegalArgumentException e) {
            return reply(e.getMessage(), null);
        }
    }

    private static JSONObject config(JSONObject req) throws JSONException {
        String level = req.optString("logLevel", "warning");
        if (!LOG_LEVELS.contains(level)) throw new IllegalArgumentException("unknown log level: " + level);
        boolean ipv6 = req.optBoolean("ipv6");
        String selected = req.getString("selected");
        // The selected proxy comes first: Xray sends what no rule matches to the first outbound.
        JSONArray outbounds = new JSONArray();
        JSONArray proxies = req.getJSONArray("proxies");
        JSONArray serverNames = new JSONArray();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < proxies.length(); i++) {
                JSONObject p = proxies.getJSONObject(i);
                if (selected.equals(p.getString("id")) != (pass == 0)) continue;
                JSONObject o = new JSONObject(p.getJSONObject("outbound").toString()).put("tag", p.getString("id"));
                if (o.optString("protocol").isEmpty()) throw new IllegalArgumentException("proxy " + p.getString("id") + " has no protocol");
                outbounds.put(o);
                String address = serverAddress(o);
                if (address != null && !address.matches("[0-9.]+|.*:.*")) serverNames.put("full:" + address);
            }
            if (pass == 0 && outbounds.length() == 0) throw new IllegalArgumentException("selected proxy not found: " + selected);
        }
        outbounds.put(new JSONObject().put("tag", Alvelio.Direct).put("protocol", "freedom")
                .put("settings", new JSONObject().put("domainStrategy", ipv6 ? "UseIP" : "UseIPv4")));
        outbounds.put(new JSONObject().put("tag", Alvelio.Block).put("protocol", "blackhole"));
        outbounds.put(new JSONObject().put("tag", Alvelio.DNSOut).put("protocol", "dns"));

        JSONArray rules = new JSONArray();
        // The servers' own names resolve through the bootstrap DNS server, outside the tunnel.
        rules.put(new JSONObject().put("inboundTag", new JSONArray().put(Alvelio.BootstrapTag)).put("outboundTag", Alvelio.Direct));
        if (!ipv6) rules.put(new JSONObject().put("ip", new JSONArray().put("::/0")).put("outboundTag", Alvelio.Block));
        JSONObject dnsHijack = new JSONObject().put("network", "udp").put("port", "53").put("outboundTag", Alvelio.DNSOut);
        // With leak protection every DNS query goes to the core's DNS; without, rules come first.
        boolean leak = req.optBoolean("leakProtection");
        if (leak) rules.put(dnsHijack);
        JSONArray reqRules = req.optJSONArray("rules");
        for (int i = 0; reqRules != null && i < reqRules.length(); i++) {
            JSONObject r = reqRules.getJSONObject(i);
            JSONObject x = new JSONObject().put("outboundTag", target(r.getString("outbound"), selected, outbounds));
            for (String key : new String[] {"domain", "ip", "port", "network", "protocol", "process"}) {
                if (r.has(key)) x.put(key, r.get(key));
            }
            rules.put(x);
        }
        JSONArray countries = req.optJSONArray("countries");
        for (int i = 0; countries != null && i < countries.length(); i++) {
            JSONObject c = countries.getJSONObject(i);
            rules.put(new JSONObject().put("ip", new JSONArray().put("ext:geoip_countries.dat:" + c.getString("code").toLowerCase()))
                    .put("outboundTag", target(c.getString("outbound"), selected, outbounds)));
        }
        if (!leak) rules.put(dnsHijack);

        JSONObject dns = new JSONObject(req.optJSONObject("dns") == null ? defaultDNS() : req.getJSONObject("dns").toString());
        JSONArray servers = dns.optJSONArray("servers");
        if (servers == null) dns.put("servers", servers = new JSONArray());
        if (serverNames.length() > 0) {
            servers.put(new JSONObject().put("address", Alvelio.FallbackDNS).put("domains", serverNames)
                    .put("skipFallback", true).put("tag", Alvelio.BootstrapTag));
        }
        dns.put("queryStrategy", ipv6 ? "UseIP" : "UseIPv4");

        JSONObject inbound = req.getJSONObject("inbound");
        return new JSONObject()
                .put("log", new JSONObject().put("loglevel", level).put("access", "").put("dnsLog", level.equals("debug")))
                .put("inbounds", new JSONArray().put(new JSONObject().put("tag", "tun-in").put("protocol", inbound.optString("type", "tun"))
                        .put("settings", new JSONObject().put("name", inbound.optString("name", "xray0")).put("MTU", inbound.optInt("mtu", 1500)))
                        .put("sniffing", new JSONObject().put("enabled", true).put("destOverride", new JSONArray().put("http").put("tls")))))
                .put("outbounds", outbounds)
                .put("dns", dns)
                .put("routing", new JSONObject().put("domainStrategy", "IPIfNonMatch").put("rules", rules));
    }

    /** The outbound tag of a rule target: "@selected" is the selected proxy; others must exist. */
    private static String target(String outbound, String selected, JSONArray outbounds) throws JSONException {
        if (outbound.equals(Alvelio.FollowSelected)) return selected;
        for (int i = 0; i < outbounds.length(); i++) {
            if (outbounds.getJSONObject(i).getString("tag").equals(outbound)) return outbound;
        }
        throw new IllegalArgumentException("unknown outbound: " + outbound);
    }

    private static String serverAddress(JSONObject outbound) {
        JSONObject settings = outbound.optJSONObject("settings");
        if (settings == null) return null;
        JSONArray list = settings.optJSONArray("vnext");
        if (list == null) list = settings.optJSONArray("servers");
        JSONObject first = list == null ? settings : list.optJSONObject(0);
        return first == null || first.optString("address").isEmpty() ? null : first.optString("address");
    }

    /** The config text with ids, passwords and keys masked. */
    @Implementation
    protected static String redactConfig(String text) {
        try {
            JSONObject config = new JSONObject(text);
            mask(config);
            // org.json escapes "/" as "\/": the text is for reading, so it is written plainly.
            return reply(null, config.toString(2).replace("\\/", "/"));
        } catch (JSONException e) {
            return reply(e.getMessage(), null);
        }
    }

    private static void mask(Object node) throws JSONException {
        if (node instanceof JSONArray) {
            JSONArray a = (JSONArray) node;
            for (int i = 0; i < a.length(); i++) mask(a.get(i));
        } else if (node instanceof JSONObject) {
            JSONObject o = (JSONObject) node;
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = o.get(key);
                if (SECRETS.contains(key) && value instanceof String) o.put(key, "***");
                else mask(value);
            }
        }
    }

    /**
     * The codes in a geoip/geosite .dat file (protobuf: a list whose entries, field 1, carry their
     * code as field 1), lowercased, as a JSON array.
     */
    @Implementation
    protected static String geoCodes(String path) {
        try {
            byte[] data = Files.readAllBytes(Paths.get(path));
            JSONArray codes = new JSONArray();
            int[] pos = {0};
            while (pos[0] < data.length) {
                long key = varint(data, pos);
                if (key == ((1 << 3) | 2)) {
                    int len = (int) varint(data, pos);
                    int end = pos[0] + len;
                    while (pos[0] < end) {
                        long inner = varint(data, pos);
                        if (inner == ((1 << 3) | 2)) {
                            int n = (int) varint(data, pos);
                            codes.put(new String(data, pos[0], n, StandardCharsets.UTF_8).toLowerCase());
                            pos[0] += n;
                        } else {
                            skip(data, pos, (int) (inner & 7));
                        }
                    }
                    pos[0] = end;
                } else {
                    skip(data, pos, (int) (key & 7));
                }
            }
            return codes.toString();
        } catch (Exception e) {
            return reply(String.valueOf(e.getMessage()), null);
        }
    }

    private static long varint(byte[] data, int[] pos) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            if (pos[0] >= data.length || shift > 63) throw new IllegalArgumentException("truncated varint");
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) return value;
        }
    }

    private static void skip(byte[] data, int[] pos, int wireType) {
        switch (wireType) {
            case 0: varint(data, pos); break;
            case 1: pos[0] += 8; break;
            case 2: {
                int length = (int) varint(data, pos);
                pos[0] += length;
                break;
            }
            case 5: pos[0] += 4; break;
            default: throw new IllegalArgumentException("bad wire type " + wireType);
        }
        if (pos[0] > data.length) throw new IllegalArgumentException("truncated field");
    }

    /** The {success, data | error} envelope; a null error means success. */
    private static String reply(String error, Object data) {
        try {
            JSONObject r = new JSONObject().put("success", error == null);
            return (error == null ? r.put("data", data) : r.put("error", error)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
