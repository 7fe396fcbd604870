package unnamed;

/** The argument of ReleaseCheckAction kind 24 (a no-op); library, unidentified. */
public interface ExistingEntry {
}
