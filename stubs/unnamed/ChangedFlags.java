package unnamed;

/** Stands for the Compose runtime's updateChangedFlags. */
public final class ChangedFlags {
    private static final int LOW = 0x12492492, HIGH = LOW << 1;

    private ChangedFlags() {
    }

    /**
     * The $changed flags a restart passes on: per 3-bit parameter slot, Different becomes Same
     * (the value has not changed since the scope last ran), Same and Static stay.
     */
    public static int update(int flags) {
        int low = flags & LOW, high = flags & HIGH;
        return flags & ~(LOW | HIGH) | low | high >>> 1 | (low << 1 & high);
    }
}
