package unnamed;

/** Stands for Compose's shared empty dependency set. */
public final class EmptySets {
    public static final DependencySet EMPTY = new DependencySet();

    private EmptySets() {
    }
}
