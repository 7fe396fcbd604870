package unnamed;

import android.util.Size;

/** Stands for CameraX SurfaceRequest: a camera's request for a surface of the given size. */
public abstract class SurfaceRequest {
    public final Size size;
    public final Completer completer;

    protected SurfaceRequest(Size size, Completer completer) {
        this.size = size;
        this.completer = completer;
    }

    /** willNotProvideSurface: tells the camera no surface will come. */
    public abstract void invalidate();
}
