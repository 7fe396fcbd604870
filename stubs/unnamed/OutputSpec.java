package unnamed;

/** Stands for camera-pipe CameraGraph.Config as the output setup reads it: the camera and its postview output. */
public final class OutputSpec {
    public final String cameraId;
    public final PostviewKey postviewKey;

    public OutputSpec(String cameraId, PostviewKey postviewKey) {
        this.cameraId = cameraId;
        this.postviewKey = postviewKey;
    }
}
