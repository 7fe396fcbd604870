package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stands for CameraX CameraCharacteristicsCompat: reads one characteristic, null when absent. */
public interface CharacteristicsAccess {
    Object get(CameraCharacteristics.Key key);
}
