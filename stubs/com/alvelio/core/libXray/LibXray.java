// Stands in for the libXray gomobile package (XTLS libXray built into the app's native core): the
// socket-protection and process-finder hooks, the engine stop, the version, the subscription
// body decoder and the share-link converter, written in Java from the links' own fields.
package com.alvelio.core.libXray;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.XrayEngine;

public abstract class LibXray {
    private LibXray() {}

    /** The hooks the engine calls: socket protection and the connection owner look-up. */
    public static volatile DialerController dialerController;
    public static volatile ProcessFinder processFinder;

    /**
     * As in a gomobile-generated class, touch does nothing itself and only forces the class to
     * load; unlike that class, this stub has no static initializer, so loading it brings in no
     * native library.
     */
    public static void touch() {}

    public static void registerDialerController(DialerController controller) {
        dialerController = controller;
    }

    public static void registerProcessFinder(ProcessFinder finder, long sdk) {
        processFinder = finder;
    }

    /** Stops the running engine; nothing happens when none runs. */
    public static void stopXray() {
        XrayEngine.stop();
    }

    /** base64 of {"success":true,"data":{"version":...}}, as libXray answers. */
    public static String xrayVersion() {
        try {
            String reply = new JSONObject().put("success", true)
                    .put("data", new JSONObject().put("version", XrayEngine.VERSION)).toString();
            return Base64.encodeToString(reply.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A subscription body as text: base64 (standard or URL-safe, padded or not) is decoded, plain
     * share-link lines and JSON are kept as they are. Line ends become "\n".
     */
    public static DecodeSubscriptionTextResponse decodeSubscriptionText(DecodeSubscriptionTextRequest request) throws Exception {
        String text = request.getText() == null ? "" : request.getText().trim();
        if (text.startsWith("age-encryption.org/")) throw new Exception("age-encrypted text is not supported");
        if (!text.contains("://") && !text.startsWith("{") && !text.startsWith("[") && text.matches("[A-Za-z0-9+/=_\\-\\s]+")) {
            String compact = text.replaceAll("\\s", "").replace('-', '+').replace('_', '/').replace("=", "");
            try {
                text = new String(Base64.decode(compact, Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
            } catch (IllegalArgumentException e) {
                throw new Exception("not a subscription: " + e.getMessage());
            }
        }
        DecodeSubscriptionTextResponse response = new DecodeSubscriptionTextResponse();
        response.setText(text.replace("\r\n", "\n").replace('\r', '\n'));
        return response;
    }

    /**
     * Share links, one a line, to {"outbounds":[...]}: each outbound tagged with the link's name
     * (made unique). Lines that are no supported link are skipped; none at all is an error.
     */
    public static String convertShareLinksToXrayJson(ConvertShareLinksToXrayJsonRequest request) throws Exception {
        JSONArray outbounds = new JSONArray();
        Set<String> tags = new HashSet<>();
        String text = request.getText() == null ? "" : request.getText();
        for (String line : text.split("[\\r\\n]+")) {
            line = line.trim();
            JSONObject outbound;
            try {
                outbound = convertLink(line);
            } catch (RuntimeException | JSONException e) {
                outbound = null; // a malformed link is skipped like an unsupported one
            }
            if (outbound == null) continue;
            String tag = outbound.getString("tag");
            for (int n = 2; !tags.add(tag); n++) tag = outbound.getString("tag") + " (" + n + ")";
            outbounds.put(outbound.put("tag", tag));
        }
        if (outbounds.length() == 0) throw new Exception("no supported share links");
        return new JSONObject().put("outbounds", outbounds).toString();
    }

    private static JSONObject convertLink(String link) throws JSONException {
        int schemeEnd = link.indexOf("://");
        if (schemeEnd <= 0) return null;
        String scheme = link.substring(0, schemeEnd).toLowerCase();
        String rest = link.substring(schemeEnd + 3);
        if (scheme.equals("vmess")) return vmess(rest);
        String name = "";
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            name = decode(rest.substring(hash + 1));
            rest = rest.substring(0, hash);
        }
        Map<String, String> query = new LinkedHashMap<>();
        int q = rest.indexOf('?');
        if (q >= 0) {
            for (String pair : rest.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
            rest = rest.substring(0, q);
        }
        if (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
        int at = rest.lastIndexOf('@');
        String user = at >= 0 ? rest.substring(0, at) : "";
        String hostPort = at >= 0 ? rest.substring(at + 1) : rest;
        if (scheme.equals("ss") && at < 0) {
            // The legacy form base64(method:password@host:port).
            String plain = unbase64(hostPort);
            at = plain.lastIndexOf('@');
            if (at < 0) return null;
            user = plain.substring(0, at);
            hostPort = plain.substring(at + 1);
        }
        int colon = hostPort.lastIndexOf(':');
        if (colon <= 0) return null;
        String host = hostPort.substring(0, colon);
        if (host.startsWith("[") && host.endsWith("]")) host = host.substring(1, host.length() - 1);
        int port = Integer.parseInt(hostPort.substring(colon + 1));
        JSONObject server = new JSONObject().put("address", host).put("port", port);
        JSONObject outbound = new JSONObject();
        switch (scheme) {
            case "vless": {
                JSONObject u = new JSONObject().put("id", decode(user)).put("encryption", query.getOrDefault("encryption", "none"));
                if (query.containsKey("flow")) u.put("flow", query.get("flow"));
                outbound.put("protocol", "vless").put("settings", new JSONObject().put("vnext", new JSONArray().put(server.put("users", new JSONArray().put(u)))));
                outbound.put("streamSettings", stream(query, "none", host));
                break;
            }
            case "trojan":
                outbound.put("protocol", "trojan").put("settings", new JSONObject().put("servers", new JSONArray().put(server.put("password", decode(user)))));
                outbound.put("streamSettings", stream(query, "tls", host));
                break;
            case "ss": {
                String creds = decode(user);
                if (!creds.contains(":")) creds = unbase64(creds);
                int sep = creds.indexOf(':');
                if (sep <= 0) return null;
                server.put("method", creds.substring(0, sep)).put("password", creds.substring(sep + 1));
                outbound.put("protocol", "shadowsocks").put("settings", new JSONObject().put("servers", new JSONArray().put(server)));
                break;
            }
            case "socks":
            case "socks5": {
                if (!user.isEmpty()) {
                    String creds = decode(user);
                    if (!creds.contains(":")) creds = unbase64(creds);
                    int sep = creds.indexOf(':');
                    if (sep > 0) server.put("users", new JSONArray().put(new JSONObject().put("user", creds.substring(0, sep)).put("pass", creds.substring(sep + 1))));
                }
                outbound.put("protocol", "socks").put("settings", new JSONObject().put("servers", new JSONArray().put(server)));
                break;
            }
            default:
                return null;
        }
        return outbound.put("tag", name.isEmpty() ? host + ":" + port : name);
    }

    /** vmess://base64({v, ps, add, port, id, aid, scy, net, type, host, path, tls, sni, alpn, fp}). */
    private static JSONObject vmess(String body) throws JSONException {
        JSONObject v = new JSONObject(unbase64(body));
        String host = v.getString("add");
        int port = Integer.parseInt(v.get("port").toString());
        JSONObject user = new JSONObject().put("id", v.getString("id"))
                .put("alterId", Integer.parseInt(v.optString("aid", "0").isEmpty() ? "0" : v.optString("aid", "0")))
                .put("security", v.optString("scy").isEmpty() ? "auto" : v.optString("scy"));
        Map<String, String> query = new LinkedHashMap<>();
        query.put("type", v.optString("net", "tcp"));
        query.put("headerType", v.optString("type"));
        query.put("host", v.optString("host"));
        query.put("path", v.optString("path"));
        query.put("serviceName", v.optString("path"));
        query.put("security", v.optString("tls"));
        query.put("sni", v.optString("sni"));
        query.put("alpn", v.optString("alpn"));
        query.put("fp", v.optString("fp"));
        String name = v.optString("ps");
        return new JSONObject().put("protocol", "vmess")
                .put("settings", new JSONObject().put("vnext", new JSONArray().put(new JSONObject().put("address", host).put("port", port).put("users", new JSONArray().put(user)))))
                .put("streamSettings", stream(query, "none", host))
                .put("tag", name.isEmpty() ? host + ":" + port : name);
    }

    /** Xray streamSettings from the link parameters (type, security, sni, fp, alpn, pbk, sid, ...). */
    private static JSONObject stream(Map<String, String> q, String defaultSecurity, String host) throws JSONException {
        String network = nonEmpty(q.get("type"), "tcp");
        if (network.equals("h2")) network = "http";
        if (network.equals("splithttp")) network = "xhttp";
        String security = nonEmpty(q.get("security"), defaultSecurity);
        JSONObject s = new JSONObject().put("network", network).put("security", security);
        String sni = nonEmpty(q.get("sni"), nonEmpty(q.get("peer"), ""));
        if (security.equals("tls")) {
            JSONObject tls = new JSONObject().put("serverName", sni.isEmpty() ? nonEmpty(q.get("host"), host) : sni);
            if (!nonEmpty(q.get("fp"), "").isEmpty()) tls.put("fingerprint", q.get("fp"));
            if (!nonEmpty(q.get("alpn"), "").isEmpty()) tls.put("alpn", new JSONArray(q.get("alpn").split(",")));
            if ("1".equals(q.get("allowInsecure")) || "true".equals(q.get("allowInsecure"))) tls.put("allowInsecure", true);
            s.put("tlsSettings", tls);
        } else if (security.equals("reality")) {
            s.put("realitySettings", new JSONObject().put("serverName", sni).put("fingerprint", nonEmpty(q.get("fp"), "chrome"))
                    .put("publicKey", nonEmpty(q.get("pbk"), "")).put("shortId", nonEmpty(q.get("sid"), ""))
                    .put("spiderX", nonEmpty(q.get("spx"), "")));
        }
        String path = nonEmpty(q.get("path"), "");
        String hostHeader = nonEmpty(q.get("host"), "");
        switch (network) {
            case "ws":
            case "httpupgrade":
            case "xhttp": {
                JSONObject t = new JSONObject().put("path", path.isEmpty() ? "/" : path);
                if (!hostHeader.isEmpty()) t.put("host", hostHeader);
                if (network.equals("xhttp") && q.containsKey("mode")) t.put("mode", q.get("mode"));
                s.put(network + "Settings", t);
                break;
            }
            case "grpc":
                s.put("grpcSettings", new JSONObject().put("serviceName", nonEmpty(q.get("serviceName"), path))
                        .put("multiMode", "multi".equals(q.get("mode"))));
                break;
            case "http":
                s.put("httpSettings", new JSONObject().put("path", path.isEmpty() ? "/" : path)
                        .put("host", new JSONArray(hostHeader.isEmpty() ? new String[0] : hostHeader.split(","))));
                break;
            case "kcp":
                s.put("kcpSettings", new JSONObject().put("header", new JSONObject().put("type", nonEmpty(q.get("headerType"), "none")))
                        .put("seed", nonEmpty(q.get("seed"), "")));
                break;
            default:
                if ("http".equals(q.get("headerType"))) {
                    s.put("tcpSettings", new JSONObject().put("header", new JSONObject().put("type", "http")
                            .put("request", new JSONObject().put("path", new JSONArray().put(path.isEmpty() ? "/" : path))
                                    .put("headers", new JSONObject().put("Host", new JSONArray(hostHeader.isEmpty() ? new String[0] : hostHeader.split(",")))))));
                }
        }
        return s;
    }

    private static String nonEmpty(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static String unbase64(String s) {
        String compact = decode(s).trim().replace('-', '+').replace('_', '/').replace("=", "");
        return new String(Base64.decode(compact, Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
