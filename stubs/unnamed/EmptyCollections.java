package unnamed;

import java.util.AbstractList;

/** Stands for Kotlin's EmptyList (emptyList()): the read-only empty list. */
public final class EmptyCollections extends AbstractList {
    public static final EmptyCollections list = new EmptyCollections();

    private EmptyCollections() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
