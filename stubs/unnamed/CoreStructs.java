// Stands in for the Go side of the gomobile struct proxies of the native core and libXray: each
// Robolectric shadow keeps the struct's fields for the Java handle (the getters and setters are
// native in the bound classes) and hands out reference numbers.
package unnamed;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.atomic.AtomicInteger;

public final class CoreStructs {
    private CoreStructs() {}

    /**
     * One counter serves every shadow here and counts up from 1, and __New only takes its next
     * value. The real gomobile __New is native and gets the number of a newly allocated Go struct.
     */
    private static final AtomicInteger refnums = new AtomicInteger();


    @Implements(com.alvelio.core.alvelio.Country.class)
    public static class CountryFields {
        /**
         * An unset string field reads as null in this stub. In the real binding a Go string field
         * starts as the empty string, so the getter returns "".
         */
        private String code;
        @Implementation protected String getCode() { return code; }
        @Implementation protected void setCode(String v) { code = v; }
        private String outbound;
        @Implementation protected String getOutbound() { return outbound; }
        @Implementation protected void setOutbound(String v) { outbound = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.alvelio.DNS.class)
    public static class DNSFields {
        private boolean disableFallbackIfMatch;
        @Implementation protected boolean getDisableFallbackIfMatch() { return disableFallbackIfMatch; }
        @Implementation protected void setDisableFallbackIfMatch(boolean v) { disableFallbackIfMatch = v; }
        private boolean enableParallelQuery;
        @Implementation protected boolean getEnableParallelQuery() { return enableParallelQuery; }
        @Implementation protected void setEnableParallelQuery(boolean v) { enableParallelQuery = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.alvelio.Inbound.class)
    public static class InboundFields {
        private String type;
        @Implementation protected String getType() { return type; }
        @Implementation protected void setType(String v) { type = v; }
        private String listen;
        @Implementation protected String getListen() { return listen; }
        @Implementation protected void setListen(String v) { listen = v; }
        private long port;
        @Implementation protected long getPort() { return port; }
        @Implementation protected void setPort(long v) { port = v; }
        private String name;
        @Implementation protected String getName() { return name; }
        @Implementation protected void setName(String v) { name = v; }
        private long mtu;
        @Implementation protected long getMTU() { return mtu; }
        @Implementation protected void setMTU(long v) { mtu = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.alvelio.Proxy.class)
    public static class ProxyFields {
        private String id;
        @Implementation protected String getID() { return id; }
        @Implementation protected void setID(String v) { id = v; }
        private boolean ignoreRoutingDNS;
        @Implementation protected boolean getIgnoreRoutingDNS() { return ignoreRoutingDNS; }
        @Implementation protected void setIgnoreRoutingDNS(boolean v) { ignoreRoutingDNS = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.alvelio.Request.class)
    public static class RequestFields {
        private String logLevel;
        @Implementation protected String getLogLevel() { return logLevel; }
        @Implementation protected void setLogLevel(String v) { logLevel = v; }
        private String selected;
        @Implementation protected String getSelected() { return selected; }
        @Implementation protected void setSelected(String v) { selected = v; }
        private boolean ipv6;
        @Implementation protected boolean getIPv6() { return ipv6; }
        @Implementation protected void setIPv6(boolean v) { ipv6 = v; }
        private boolean stats;
        @Implementation protected boolean getStats() { return stats; }
        @Implementation protected void setStats(boolean v) { stats = v; }
        private boolean leakProtection;
        @Implementation protected boolean getLeakProtection() { return leakProtection; }
        @Implementation protected void setLeakProtection(boolean v) { leakProtection = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.libXray.AgeDecryptConfig.class)
    public static class AgeDecryptConfigFields {
        private String secretKey;
        @Implementation protected String getSecretKey() { return secretKey; }
        @Implementation protected void setSecretKey(String v) { secretKey = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.libXray.ConvertShareLinksToXrayJsonRequest.class)
    public static class ConvertShareLinksToXrayJsonRequestFields {
        private String text;
        @Implementation protected String getText() { return text; }
        @Implementation protected void setText(String v) { text = v; }
        private com.alvelio.core.libXray.AgeDecryptConfig age;
        @Implementation protected com.alvelio.core.libXray.AgeDecryptConfig getAge() { return age; }
        @Implementation protected void setAge(com.alvelio.core.libXray.AgeDecryptConfig v) { age = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.libXray.ConvertXrayJsonToShareLinksRequest.class)
    public static class ConvertXrayJsonToShareLinksRequestFields {
        private String xrayJson;
        @Implementation protected String getXrayJson() { return xrayJson; }
        @Implementation protected void setXrayJson(String v) { xrayJson = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.libXray.ConvertXrayJsonToShareLinksResponse.class)
    public static class ConvertXrayJsonToShareLinksResponseFields {
        private String links;
        @Implementation protected String getLinks() { return links; }
        @Implementation protected void setLinks(String v) { links = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.libXray.DecodeSubscriptionTextRequest.class)
    public static class DecodeSubscriptionTextRequestFields {
        private String text;
        @Implementation protected String getText() { return text; }
        @Implementation protected void setText(String v) { text = v; }
        private com.alvelio.core.libXray.AgeDecryptConfig age;
        @Implementation protected com.alvelio.core.libXray.AgeDecryptConfig getAge() { return age; }
        @Implementation protected void setAge(com.alvelio.core.libXray.AgeDecryptConfig v) { age = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.libXray.DecodeSubscriptionTextResponse.class)
    public static class DecodeSubscriptionTextResponseFields {
        private String text;
        @Implementation protected String getText() { return text; }
        @Implementation protected void setText(String v) { text = v; }
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }

    @Implements(com.alvelio.core.libXray.GenerateAgeKeyPairRequest.class)
    public static class GenerateAgeKeyPairRequestFields {
        @Implementation protected static int __New() { return refnums.incrementAndGet(); }
    }
}
