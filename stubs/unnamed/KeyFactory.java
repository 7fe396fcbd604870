package unnamed;

/** Stands for Kotlin Reflection.getOrCreateKotlinClass: the key (KClass) of a Java class. */
public final class KeyFactory {
    public static MetadataKey keyOf(Class type) {
        return new MetadataKey(type);
    }
}
