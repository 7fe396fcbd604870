// Stands in for the Xray-core engine inside the native core: it checks a config the way the engine
// would refuse it (JSON, the tun inbound and its descriptor, outbound tags and protocols, the rules'
// targets, the geo files the rules name, the socket-protection hook) and records it as running.
// A connection the TUN device stand-in hands in is routed as the engine would pick its outbound:
// its owner from the process finder, the rules by inbound, network, port, process and IP range
// (geo and domain conditions are not evaluated), and a socket protected through the dialer
// controller for the dial. Nothing is forwarded.
package unnamed;

import com.alvelio.core.libXray.LibXray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class XrayEngine {
    private XrayEngine() {}

    public static final String VERSION = "stand-in";

    private static final List<String> PROTOCOLS = Arrays.asList("vless", "vmess", "trojan", "shadowsocks",
            "socks", "http", "wireguard", "hysteria", "freedom", "blackhole", "dns", "loopback");

    /** The config of the running engine, null while stopped. */
    public static volatile String config;

    /** A literal IPv4 or IPv6 address, which needs no lookup. */
    static final String LITERAL_ADDRESS = "[0-9.]+|[0-9a-fA-F:]*:[0-9a-fA-F:.]*";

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

    /**
     * Routes a connection from the tunnel; the reply is the tag of its outbound, or why it failed.
     * Unmatched connections take the first outbound, as in Xray.
     */
    public static synchronized String dispatch(String network, String src, int srcPort, String dst, int dstPort) {
        if (config == null) return "xray is not running";
        try {
            long uid = LibXray.processFinder == null ? -1 : LibXray.processFinder.findProcessByConnection(network, src, srcPort, dst, dstPort);
            JSONObject c = new JSONObject(config);
            JSONArray outbounds = c.getJSONArray("outbounds");
            JSONObject outbound = outbounds.getJSONObject(0);
            JSONArray rules = c.getJSONObject("routing").getJSONArray("rules");
            for (int i = 0; i < rules.length(); i++) {
                if (!matches(rules.getJSONObject(i), network, dst, dstPort, uid)) continue;
                String tag = rules.getJSONObject(i).getString("outboundTag");
                for (int j = 0; j < outbounds.length(); j++) {
                    if (outbounds.getJSONObject(j).getString("tag").equals(tag)) outbound = outbounds.getJSONObject(j);
                }
                break;
            }
            if (outbound.getString("protocol").equals("blackhole")) return outbound.getString("tag");
            // Every dial, direct ones too, must bypass the tunnel, or it would come back into it.
            try (DatagramChannel socket = DatagramChannel.open()) {
                Field fd = socket.getClass().getDeclaredField("fdVal");
                fd.setAccessible(true);
                if (!LibXray.dialerController.protectFd(fd.getInt(socket))) return "failed to protect the dial of " + outbound.getString("tag");
            }
            return outbound.getString("tag");
        } catch (Exception e) {
            return "failed to route: " + e.getMessage();
        }
    }

    private static boolean matches(JSONObject rule, String network, String dst, int dstPort, long uid) throws Exception {
        for (Iterator<String> keys = rule.keys(); keys.hasNext(); ) {
            String key = keys.next();
            String value = rule.get(key).toString();
            boolean holds;
            switch (key) {
                case "outboundTag":
                    continue;
                case "inboundTag":
                    holds = any(rule.getJSONArray(key), "tun-in"::equals);
                    break;
                case "network":
                    holds = Arrays.asList(value.split(",")).contains(network);
                    break;
                case "port":
                    holds = false;
                    for (String range : value.split(",")) {
                        String[] ends = range.trim().split("-");
                        holds |= dstPort >= Integer.parseInt(ends[0]) && dstPort <= Integer.parseInt(ends[ends.length - 1]);
                    }
                    break;
                case "process":
                    holds = any(rule.getJSONArray(key), String.valueOf(uid)::equals);
                    break;
                case "ip":
                    holds = any(rule.getJSONArray(key), range -> inRange(range, dst));
                    break;
                default:
                    holds = false; // domain and protocol need sniffing
            }
            if (!holds) return false;
        }
        return true;
    }

    private static boolean any(JSONArray values, Predicate<String> test) throws Exception {
        for (int i = 0; i < values.length(); i++) if (test.test(values.getString(i))) return true;
        return false;
    }

    /** Whether the address lies in a literal address or CIDR range; geo ranges never match here. */
    private static boolean inRange(String range, String address) {
        String[] parts = range.split("/");
        if (!parts[0].matches(LITERAL_ADDRESS)) return false;
        byte[] net;
        byte[] ip;
        try {
            net = InetAddress.getByName(parts[0]).getAddress();
            ip = InetAddress.getByName(address).getAddress();
        } catch (UnknownHostException e) {
            return false;
        }
        if (net.length != ip.length) return false;
        int bits = parts.length > 1 ? Integer.parseInt(parts[1]) : net.length * 8;
        int shift = net.length * 8 - bits;
        return new BigInteger(1, net).shiftRight(shift).equals(new BigInteger(1, ip).shiftRight(shift));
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
