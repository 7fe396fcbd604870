package unnamed;

/** Stands for the equals of Compose's packed value classes. */
public final class ValueEquality {
    private ValueEquality() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
