package unnamed;

/** Stands for Compose's State. */
public interface ReadableValue {
    Object getValue();
}
