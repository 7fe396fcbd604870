package unnamed;

/** Records an entry from a source (MinVersionTracker's delegate); library, unidentified. */
public interface VersionRecorder {
    void record(Source source, Entry entry);
}
