package unnamed;

/** Stands for CameraX ImageReaderProxy: the source of camera frames. */
public interface SessionRequest {
    /** The newest frame, dropping older ones; null when none is ready. */
    CameraSession acquireLatest();
}
