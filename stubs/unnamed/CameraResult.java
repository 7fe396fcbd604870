package unnamed;

/** Stands for camera-pipe's result of opening a camera (CameraSuccess is one). */
public interface CameraResult {
}
