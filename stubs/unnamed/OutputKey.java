package unnamed;

/** Stands for camera-pipe OutputId (a value class over an int); a map key. */
public final class OutputKey {
    public final int value;

    public OutputKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OutputKey && ((OutputKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Output-" + value;
    }
}
