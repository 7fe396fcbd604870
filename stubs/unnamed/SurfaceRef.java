package unnamed;

/** Stands for camera-pipe OutputStream: one output of a stream. */
public final class SurfaceRef {
    public final int id;

    public SurfaceRef(int id) {
        this.id = id;
    }
}
