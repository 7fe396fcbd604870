package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

/** The joinToString transform over indices of a JSON array: the string at the index. */
public final class IndexedContent implements Function1 {
    public final JSONArray array;
    public final byte kind;

    public IndexedContent(JSONArray array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.array.optString((Integer) index);
    }
}
