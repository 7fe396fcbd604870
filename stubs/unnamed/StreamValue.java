package unnamed;

/** Stands for camera-pipe's per-stream input configuration (SurfaceConfig.streamValues). */
public final class StreamValue {
}
