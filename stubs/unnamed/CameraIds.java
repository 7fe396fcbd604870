package unnamed;

/** Stands for camera-pipe CameraId's toString. */
public final class CameraIds {
    public static String describe(String cameraId) {
        return "CameraId(value=" + cameraId + ")";
    }
}
