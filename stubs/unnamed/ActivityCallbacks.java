package unnamed;

import android.app.Application;

/** Stands for the androidx helper that registers itself as an activity's lifecycle callbacks. */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
