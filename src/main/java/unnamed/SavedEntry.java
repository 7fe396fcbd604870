package unnamed;

import java.util.ArrayList;

/**
 * A subscription: its URL (also its id), its name, whether the user set the name (a refresh
 * renames only when not), when it was last fetched, and its servers.
 */
public final class SavedEntry {
    public final String url;
    public String label;
    public boolean titleSet;
    public long updated;
    public ArrayList servers = new ArrayList();

    /** Kotlin default constructor: updated and servers take their defaults. */
    public SavedEntry(String url, String label, boolean titleSet, int mask) {
        this.url = url;
        this.label = label;
        this.titleSet = titleSet;
    }
}
