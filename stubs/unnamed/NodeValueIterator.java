package unnamed;

/** Stands for the persistent hash map's TrieNodeValuesIterator; kind 2. */
public final class NodeValueIterator extends NodeIterator {
    public final byte kind;

    public NodeValueIterator(byte kind) {
        this.kind = kind;
    }
}
