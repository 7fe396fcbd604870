package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

/** Stands for CameraX CameraDeviceSetupCompat: tells whether a session configuration is supported. */
public interface SessionConfigurator {
    SessionResult configure(SessionConfiguration configuration) throws CameraAccessException;
}
