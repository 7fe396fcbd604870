package unnamed;

import android.util.Size;

/** Stands for SurfaceViewImplementation.SurfaceRequestCallback: the surface request being served. */
public abstract class SurfaceState {
    public SurfaceHolder view;
    public SurfaceRequest request;
    public Completer completer;
    public Size size;
    public boolean pending;
    public boolean ready;

    /** Gives up the request being served, if any. */
    public abstract void reset();

    /** Provides the surface to the request if the SurfaceView's surface fits it; true if it did. */
    public abstract boolean isSurfaceReady();
}
