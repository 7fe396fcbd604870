package unnamed;

import org.json.JSONObject;

/** A server: its name and its Xray outbound. */
public final class ServerEntry {
    public final String name;
    public final JSONObject outbound;

    public ServerEntry(String name, JSONObject outbound) {
        this.name = name;
        this.outbound = outbound;
    }
}
