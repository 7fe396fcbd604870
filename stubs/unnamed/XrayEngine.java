// Stands in for the Xray-core engine inside the native core: it checks a config the way the engine
// would refuse it (JSON, the tun inbound and its descriptor, outbound tags and protocols, the rules'
// targets, the geo files the rules name, the socket-protection hook) and records it as running.
// It routes no traffic.
package unnamed;

import com.alvelio.core.libXray.LibXray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class XrayEngine {
    private XrayEngine() {}

    public static final String VERSION = "stand-in";

    private static final List<String> PROTOCOLS = Arrays.asList("vless", "vmess", "trojan", "shadowsocks",
            "socks", "http", "wireguard", "hysteria", "freedom", "blackhole", "dns", "loopback");

    /** The config of the running engine, null while stopped. */
    public static volatile String config;

    /** How many times the engine was started. */
    public static volatile int starts;

    /** Starts with the config; the reply is null on success, else the reason it was refused. */
    public static synchronized String start(String json, Map<String, String> env) {
        if (config != null) return "xray is already running";
        try {
            JSONObject c = new JSONObject(json);
            if (LibXray.dialerController == null) return "no dialer controller registered";
            JSONArray inbounds = c.getJSONArray("inbounds");
            boolean tun = false;
            for (int i = 0; i < inbounds.length(); i++) tun |= "tun".equals(inbounds.getJSONObject(i).optString("protocol"));
            if (!tun) return "no tun inbound";
            String fd = env.get("XRAY_TUN_FD");
            if (fd == null || Integer.parseInt(fd) < 0) return "no tun descriptor";
            Set<String> tags = new HashSet<>();
            JSONArray outbounds = c.getJSONArray("outbounds");
            for (int i = 0; i < outbounds.length(); i++) {
                JSONObject o = outbounds.getJSONObject(i);
                if (!PROTOCOLS.contains(o.optString("protocol"))) return "unknown protocol: " + o.optString("protocol");
                if (!tags.add(o.optString("tag"))) return "duplicate outbound tag: " + o.optString("tag");
            }
            String assets = env.get("XRAY_LOCATION_ASSET");
            JSONArray rules = c.getJSONObject("routing").getJSONArray("rules");
            for (int i = 0; i < rules.length(); i++) {
                JSONObject r = rules.getJSONObject(i);
                if (!tags.contains(r.getString("outboundTag"))) return "unknown outbound: " + r.getString("outboundTag");
                for (String key : new String[] {"domain", "ip"}) {
                    JSONArray values = r.optJSONArray(key);
                    for (int j = 0; values != null && j < values.length(); j++) {
                        String file = geoFile(values.getString(j));
                        if (file != null && (assets == null || !new File(assets, file).isFile())) return "failed to load " + file;
                    }
                }
            }
            config = json;
            starts++;
            return null;
        } catch (Exception e) {
            return "invalid config: " + e.getMessage();
        }
    }

    public static synchronized void stop() {
        config = null;
    }

    /** The data file a rule value needs, or null. */
    static String geoFile(String value) {
        if (value.startsWith("geosite:")) return "geosite.dat";
        if (value.startsWith("geoip:")) return "geoip.dat";
        String[] parts = value.split(":", 3);
        return value.startsWith("ext:") && parts.length == 3 ? parts[1] : null;
    }
}
