package unnamed;

import com.alvelio.app.MainActivity;

import kotlin.Unit;

/**
 * installedApps: the app list that the app pickers load once (null until then). create is the
 * activity's fallback lazy value, which the app never asks for.
 */
public final class ActivityDefaultAction {
    public static Iterable installedApps;

    public static Object create(MainActivity activity) {
        return Unit.INSTANCE;
    }
}
