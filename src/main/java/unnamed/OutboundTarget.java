package unnamed;

/**
 * Where a routing rule sends its traffic: "direct", "block", "selected" (the selected server) or
 * "server" (a named server of a subscription, or of the local list when the subscription is "none").
 */
public final class OutboundTarget {
    public final String type;
    public final String subscription;
    public final String proxy;

    public OutboundTarget(String type, String subscription, String proxy) {
        this.type = type;
        this.subscription = subscription;
        this.proxy = proxy;
    }

    /** Kotlin default constructor: bit 0 of the mask defaults the type, bits 1 and 2 the server. */
    public OutboundTarget(String type, int mask) {
        this((mask & 1) != 0 ? "direct" : type, "", "");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OutboundTarget)) {
            return false;
        }
        OutboundTarget target = (OutboundTarget) other;
        return type.equals(target.type) && subscription.equals(target.subscription) && proxy.equals(target.proxy);
    }

    @Override
    public int hashCode() {
        return (type.hashCode() * 31 + subscription.hashCode()) * 31 + proxy.hashCode();
    }

    @Override
    public String toString() {
        return "OutboundTarget(type=" + type + ", subscription=" + subscription + ", proxy=" + proxy + ")";
    }
}
