package unnamed;

/** Stands for R8's outlined data-class helpers (hashCode steps, toString tails). */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (hash + Long.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String append(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
