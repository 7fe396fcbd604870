package unnamed;

/** Stands for camera-pipe StreamId (a value class over an int); a map key. */
public final class StreamKey {
    public final int value;

    public StreamKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamKey && ((StreamKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Stream-" + value;
    }
}
