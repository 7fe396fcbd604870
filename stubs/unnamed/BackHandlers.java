package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for activity-compose's BackHandler: while enabled, Back calls onBack (the last composed handler wins). */
public final class BackHandlers {
    /** defaults bit 0: enabled takes its default, true. */
    public static void handle(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        if (enabled || (defaults & 1) != 0) {
            composer.backHandlers.add(onBack);
        }
    }
}
