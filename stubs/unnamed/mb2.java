package unnamed;

/** An R8 hash helper: (a + hash of flag) * factor. */
public final class mb2 {
    private mb2() {
    }

    public static int c(int a, int factor, boolean flag) {
        return (a + Boolean.hashCode(flag)) * factor;
    }
}
