package unnamed;

/** Stands for camera-pipe CameraError (a value class over an int code). */
public final class CloseCode {
    public final int value;

    public CloseCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CloseCode && ((CloseCode) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "CameraError(value=" + value + ")";
    }
}
