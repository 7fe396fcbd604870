package unnamed;

/** The argument type of ReleaseCheckAction kind 27. */
public interface ScopeTarget {
}
