package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Rule values: the Xray prefixes, one value put in canonical form, the split of values into
 * domain and IP lists, and the parse of an edited list.
 */
public final class DomainUtils {
    private DomainUtils() {}

    public static final Set<String> prefixes = new LinkedHashSet<>(Arrays.asList(
            "domain:", "full:", "regexp:", "keyword:", "geosite:", "geoip:", "ext:"));

    /** Trimmed, with a known prefix lowercased ("GeoSite:Google" → "geosite:google"). */
    public static String normalize(String value) {
        String v = value.trim();
        int colon = v.indexOf(':');
        if (colon < 0) return v;
        String prefix = v.substring(0, colon + 1).toLowerCase(Locale.ROOT);
        if (!prefixes.contains(prefix)) return v;
        String rest = v.substring(colon + 1).trim();
        // geosite and geoip tags are case-insensitive; regexp and ext file names are not.
        return prefix + (prefix.equals("geosite:") || prefix.equals("geoip:") ? rest.toLowerCase(Locale.ROOT) : rest);
    }

    /**
     * (domains, ips): addresses, CIDRs and geoip: values go to the IPs, other values to the
     * domains; ext: values stay in the list they came from.
     */
    public static ObjectPair partition(List domainValues, List ipValues) {
        List<String> domains = new ArrayList<>();
        List<String> ips = new ArrayList<>();
        for (List source : new List[] {domainValues, ipValues}) {
            for (Object item : source) {
                String v = (String) item;
                boolean ip = v.startsWith("ext:") ? source == ipValues : isIp(v) || v.startsWith("geoip:");
                (ip ? ips : domains).add(v);
            }
        }
        return new ObjectPair(domains, ips);
    }

    private static boolean isIp(String v) {
        return v.matches("\\d{1,3}(\\.\\d{1,3}){3}(/\\d{1,2})?") || v.matches("[0-9a-fA-F]*(:[0-9a-fA-F]*){2,7}(/\\d{1,3})?");
    }

    /** The values of an edited list: split on new lines, commas and spaces, empty ones dropped. */
    public static List parseList(String text) {
        List<String> values = new ArrayList<>();
        for (String v : text.split("[\\s,]+")) {
            if (!v.isEmpty()) values.add(v);
        }
        return values;
    }
}
