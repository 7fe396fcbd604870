package unnamed;

/** Where a recorded entry comes from (MinVersionTracker); library, unidentified. */
public interface Source {
}
