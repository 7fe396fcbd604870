package unnamed;

/** Semantics setters of the merged lambdas (ReleaseCheckAction kind 9). */
public final class ScopeHolders {
    public static final SemanticsKey KEY = new SemanticsKey("LiveRegion");

    private ScopeHolders() {
    }

    public static void update(ScopeHolder holder, int value) {
        holder.set(KEY, value);
    }
}
