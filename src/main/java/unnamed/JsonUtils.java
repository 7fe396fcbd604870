package unnamed;

import java.security.SecureRandom;

import org.json.JSONObject;

/** JSON helpers of the settings and transfer formats. */
public final class JsonUtils {
    public static final SecureRandom random = new SecureRandom();

    /** The inverse of JsonConverters.toJsonValue; a missing target is direct. */
    public static OutboundTarget parseTarget(JSONObject json) {
        if (json == null) {
            return new OutboundTarget(null, 7);
        }
        return new OutboundTarget(json.optString("type", "direct"), json.optString("sub"), json.optString("name"));
    }
}
