package unnamed;

/**
 * Exception thrown when a requested camera is not present on the device.
 */
public final class CameraMissingException extends Exception {

    /**
     * The id of the camera that was expected but absent, kept for whoever catches the exception.
     */
    public final int cameraId;

    public CameraMissingException(int cameraId, RuntimeException cause) {
        super("Expected camera missing from device.", cause);
        this.cameraId = cameraId;
    }
}
