package unnamed;

/** Stands for CameraX ImageProxy: one camera frame, closed when its user is done with it. */
public interface CameraSession extends AutoCloseable {
    Info getInfo();

    @Override
    void close();

    /** Stands for CameraX ImageInfo: the frame's metadata. */
    interface Info {
        long getTimestamp();
    }
}
