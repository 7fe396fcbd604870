/*
 * An immutable pair of two nullable objects, with value-based equality and hashing and a "(first,
 * second)" text form.
 */
package unnamed;

public final class ObjectPair {
    
    public final Object first;
    
    public final Object second;
    
    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Value equality, as kotlin.Pair has: a pair serves as a HashMap key (SharedUtils.resolveOutbound).
    @Override
    public final boolean equals(Object other) {
        return other instanceof ObjectPair && Checks.equal(first, ((ObjectPair) other).first)
                && Checks.equal(second, ((ObjectPair) other).second);
    }

    @Override
    public final int hashCode() {
        // Null parts count as 0, just as equals treats two nulls as equal, so (null, null) hashes
        // to 0 and equal pairs hash alike.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ")";
    }
}
