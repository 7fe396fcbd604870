package unnamed;

/** Stands for androidx.arch.core SafeIterableMap; start is its first entry. */
public class SafeIterableMap {
    public SafeIterableMapEntry start;
}
