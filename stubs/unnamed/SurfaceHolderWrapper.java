package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** Stands for camera-pipe AndroidOutputConfiguration: wraps a platform OutputConfiguration. */
public final class SurfaceHolderWrapper {
    public final OutputConfiguration configuration;

    public SurfaceHolderWrapper(OutputConfiguration configuration) {
        this.configuration = configuration;
    }
}
