/*
 * Holds a tag set and a listener under a fixed numeric id and alias; equality and hashing compare
 * only the id, so the tags, listener and alias never affect them.
 */
package unnamed;

import java.util.Set;

public final class AliasedKey {
    public final int id;
    public final Set tags;
    public final KeyListener listener;

    public final Integer alias;

    public AliasedKey(Set tags, KeyListener listener) {
        this.id = 398591036;
        this.alias = 5;
        this.tags = tags;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof AliasedKey && (long)id == ((AliasedKey) other).id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode((long) id);
    }

    @Override
    public final String toString() {
        long id = this.id;

        Integer alias = this.alias;
        if (alias == null) {
            return id + " without alias";
        }
        int p = alias;
        // Prints as the id followed by the alias, for example "398591036 with alias 5".
        return id + " with alias " + p;
    }
}
