package unnamed;

import android.view.WindowInsets;

/** Stands for androidx.core WindowInsetsCompat.TypeImpl30. */
public final class InsetsTypeApi30 {
    /** toPlatformType: maps the compat type bits (1 status bars .. 128 display cutout) to the platform's. */
    public static int toPlatformType(int typeMask) {
        int[] platform = {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(),
                WindowInsets.Type.captionBar(), WindowInsets.Type.ime(), WindowInsets.Type.systemGestures(),
                WindowInsets.Type.mandatorySystemGestures(), WindowInsets.Type.tappableElement(),
                WindowInsets.Type.displayCutout()};
        int result = 0;
        for (int i = 0; i < platform.length; i++) {
            if ((typeMask & (1 << i)) != 0) {
                result |= platform[i];
            }
        }
        return result;
    }
}
