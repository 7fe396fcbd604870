package unnamed;

/** Stands for camera-pipe's output format of an output configuration. */
public interface StreamFormat {
}
