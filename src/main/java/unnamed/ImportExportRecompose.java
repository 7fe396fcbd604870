/*
 * Re-enters the import-export panel when Compose restarts its scope, passing back the saved
 * changed flags with bit 0 set; the composer's own changed argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ConfigScreens.ImportExportPanel. */
public final class ImportExportRecompose implements Function2 {
    public final int changed;

    public ImportExportRecompose(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ConfigScreens.ImportExportPanel(this.changed | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
