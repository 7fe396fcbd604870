package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses a scanned or typed text as a JSON object; anything else throws. */
public final class JsonParser {
    public static Object parse(String text) throws JSONException {
        return new JSONObject(text);
    }
}
