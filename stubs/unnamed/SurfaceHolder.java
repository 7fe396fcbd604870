package unnamed;

import android.view.SurfaceView;

/** Stands for CameraX view SurfaceViewImplementation: the preview's SurfaceView and its request state. */
public final class SurfaceHolder {
    public final SurfaceView surfaceView;
    public final SurfaceState state;

    public SurfaceHolder(SurfaceView surfaceView, SurfaceState state) {
        this.surfaceView = surfaceView;
        this.state = state;
    }
}
