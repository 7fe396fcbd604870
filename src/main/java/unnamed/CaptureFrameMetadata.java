/*
 * Wraps a camera2 CaptureResult together with its camera id, and exposes the result through a key
 * lookup and through a short text naming the camera and the frame number.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class CaptureFrameMetadata implements MetadataProvider, FrameInfo {
    
    public final CaptureResult result;
    public final String cameraId;
    
    public CaptureFrameMetadata(CaptureResult result, String cameraId) {
        // The getClass() calls throw NullPointerException on a null argument, so neither field is
        // ever null.
        result.getClass();
        cameraId.getClass();
        this.result = result;
        this.cameraId = cameraId;
    }
    
    @Override
    public final Object getMetadata(MetadataKey key) {
        // Keys for CaptureResult and TotalCaptureResult both return the stored result, the latter
        // only when it is a total one. Any other key yields null.
        boolean matches = key.equals(KeyFactory.keyOf(CaptureResult.class));
        CaptureResult captureResult = result;
        if (matches) {
            captureResult.getClass();
            return captureResult;
        }
        if (key.equals(KeyFactory.keyOf(TotalCaptureResult.class)) && captureResult instanceof TotalCaptureResult) {
            return captureResult;
        }
        return null;
    }
    
    @Override
    public final String toString() {
        return "FrameMetadata(camera: " + CameraIds.describe(cameraId) 
            + ", frameNumber: " + result.getFrameNumber() + ")";
    }
    
}
