package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Writes servers and outbound targets in the layout of settings.json and of the transfer format. */
public final class JsonConverters {

    public static JSONArray toJsonArray(List servers) throws JSONException {
        JSONArray array = new JSONArray();
        for (Object item : servers) {
            ServerEntry server = (ServerEntry) item;
            array.put(new JSONObject().put("name", server.name).put("outbound", server.outbound));
        }
        return array;
    }

    public static JSONObject toJsonValue(OutboundTarget target) throws JSONException {
        return new JSONObject().put("type", target.type).put("sub", target.subscription).put("name", target.proxy);
    }
}
