package unnamed;

/**
 * Exception thrown when a requested camera is not present on the device.
 */
public final class CameraMissingException extends Exception {

    /**
     * How many cameras the device has, kept for whoever catches the exception.
     */
    public final int availableCameraCount;

    public CameraMissingException(int availableCameraCount, RuntimeException cause) {
        super("Expected camera missing from device.", cause);
        this.availableCameraCount = availableCameraCount;
    }
}
