package unnamed;

/** Stands for camera-pipe's postview stream config, the key of its stream in SurfaceConfig.streamsByKey. */
public final class PostviewKey {
}
