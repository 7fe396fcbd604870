/*
 * Forwards version records to a delegate while keeping minVersion set to the lowest version seen
 * during the delegate call.
 */
package unnamed;

public final class MinVersionTracker {
    public Version minVersion;
    public VersionRecorder delegate;

    public final void recordVersion(Source source, Entry entry) {
        Version v = entry.getVersion();
        Version minVersion = this.minVersion;
        Version obj = minVersion;
        int compareTo = v.compareTo(obj);
        Version minVersion2;
        if (compareTo < 0) {
            minVersion2 = v;
        } else {
            minVersion2 = obj;
        }
        // During the delegate call minVersion holds the smaller value. Afterwards it is
        // overwritten with this entry's own version.
        this.minVersion = minVersion2;
        this.delegate.record(source, entry);
        this.minVersion = v;
    }
}
