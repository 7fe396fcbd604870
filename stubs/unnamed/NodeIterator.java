package unnamed;

/** Stands for a trie-node iterator of the persistent hash map. */
public abstract class NodeIterator {
}
