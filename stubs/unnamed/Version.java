package unnamed;

/** A comparable version (MinVersionTracker keeps the smallest); library, unidentified. */
public interface Version extends Comparable<Version> {
}
