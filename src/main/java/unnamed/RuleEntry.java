package unnamed;

import java.util.ArrayList;

/**
 * A user routing rule: domains, IPs, port, network ("tcp,udp"), sniffed protocols and apps
 * (package names) whose traffic goes to target.
 */
public final class RuleEntry {
    public final String label;
    public final ArrayList domains;
    public final ArrayList ips;
    public final String port;
    public final String network;
    public final ArrayList protocols;
    public final ArrayList processes;
    public final OutboundTarget target;

    public RuleEntry(String label, ArrayList domains, ArrayList ips, String port, String network, ArrayList protocols, ArrayList processes, OutboundTarget target) {
        this.label = label;
        this.domains = domains;
        this.ips = ips;
        this.port = port;
        this.network = network;
        this.protocols = protocols;
        this.processes = processes;
        this.target = target;
    }
}
