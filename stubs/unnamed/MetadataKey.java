package unnamed;

/** Stands for kotlin.reflect.KClass as a metadata key: keys of the same class are equal. */
public final class MetadataKey {
    public final Class<?> type;

    public MetadataKey(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetadataKey && ((MetadataKey) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "class " + type.getName();
    }
}
