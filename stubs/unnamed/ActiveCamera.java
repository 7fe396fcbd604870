package unnamed;

/** Stands for camera-pipe ActiveCamera, the camera an open request yields. */
public final class ActiveCamera {
}
