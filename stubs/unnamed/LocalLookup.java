package unnamed;

/** Stands for Compose's CompositionLocalAccessorScope.currentValueOf. */
public final class LocalLookup {
    private LocalLookup() {
    }

    public static Object read(CompositionEnv scope, Object local) {
        return scope.currentValueOf(local);
    }
}
