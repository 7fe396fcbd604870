package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.util.List;

/** Stands for camera-pipe AndroidOutputConfiguration.create. */
public final class Sink {
    /**
     * An output configuration for surface, or a deferred one of the given size when surface is
     * null; null when the platform refuses it. The output options (mirror mode, timestamp base,
     * dynamic range) and sensor pixel modes are platform defaults here; defaults is the Kotlin mask.
     */
    public static SurfaceHolderWrapper create(Surface surface, Object outputOptions, Object outputType, SizeRange mirrorMode, SizeRange2 timestampBase, SizeRange3 dynamicRange, List sensorPixelModes, Size size, boolean shared, int groupId, String physicalCameraId, int defaults) {
        try {
            OutputConfiguration configuration = surface != null ? new OutputConfiguration(groupId, surface) : new OutputConfiguration(size, SurfaceTexture.class);
            if (shared) {
                configuration.enableSurfaceSharing();
            }
            if (physicalCameraId != null) {
                configuration.setPhysicalCameraId(physicalCameraId);
            }
            return new SurfaceHolderWrapper(configuration);
        } catch (RuntimeException e) {
            Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface, e);
            return null;
        }
    }
}
