package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Routing: the four preset flags (private networks, Telegram, RU, ads), the RU preset's target,
 * country rules, user rules, the DNS object, IPv6 and the kill switch.
 */
public final class RoutingSettings {
    public boolean privateLanPreset;
    public boolean telegram;
    public boolean ru;
    public boolean ads;
    public OutboundTarget ruTarget = new OutboundTarget(null, 7);
    public final ArrayList countries = new ArrayList();
    public final ArrayList rules = new ArrayList();
    public JSONObject dns;
    public boolean ipv6;
    public boolean killSwitch;
}
