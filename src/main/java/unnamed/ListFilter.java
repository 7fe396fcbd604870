package unnamed;

import kotlin.jvm.functions.Function1;

/** Predicate of the delete actions: kind 1 matches a server by name, kind 2 a subscription by URL. */
public final class ListFilter implements Function1 {
    public final String key;
    public final byte kind;

    public ListFilter(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        String value = kind == 1 ? ((ServerEntry) item).name : ((SavedEntry) item).url;
        return value.equals(key);
    }
}
