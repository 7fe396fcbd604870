package unnamed;

/** A versioned entry (MinVersionTracker); library, unidentified. Not java.util.Map.Entry. */
public interface Entry {
    Version getVersion();
}
