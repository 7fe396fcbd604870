package unnamed;

/** Stands for camera-pipe FrameMetadata, the metadata of one captured frame. */
public interface FrameInfo {
}
