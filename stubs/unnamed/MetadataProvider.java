package unnamed;

/** Stands for camera-pipe UnsafeWrapper: unwraps to the platform object of the given class. */
public interface MetadataProvider {
    Object getMetadata(MetadataKey key);
}
