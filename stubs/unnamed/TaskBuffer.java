package unnamed;

/** Stands for Compose's MutableVector: a growable array. */
public final class TaskBuffer {
    public Object[] content;
    public int size;

    public TaskBuffer(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = item;
    }
}
