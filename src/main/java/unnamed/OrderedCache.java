/*
 * A cache whose entries keep their insertion order in a LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedCache extends CacheBase {
    public final LinkedHashMap entries = new LinkedHashMap();
}
