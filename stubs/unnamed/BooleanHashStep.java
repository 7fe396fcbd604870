package unnamed;

/** An R8 hash helper: (a + hash of flag) * factor. */
public final class BooleanHashStep {
    private BooleanHashStep() {
    }

    public static int step(int a, int factor, boolean flag) {
        return (a + Boolean.hashCode(flag)) * factor;
    }
}
