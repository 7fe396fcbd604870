/*
 * Gathers every installed application except this app into AppInfo rows of package name and label,
 * sorts them, and publishes the same list both to the state passed in and to the static
 * ActivityDefaultAction.installedApps. The selected set is only read, for ordering. The list is
 * built in full before either write, so neither reader ever sees a half-built or unsorted list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Produces the installed apps for the app picker (selected ones first, then by label) and keeps
 * them in ActivityDefaultAction.installedApps, where saveRule looks up an app's label.
 */
public final class TagSource implements Function2 {
    public final Context context;
    public final Set selected;
    public final Object continuation;
    public final byte kind;

    public TagSource(Context context, Set selected, Object continuation, byte kind) {
        this.context = context;
        this.selected = selected;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        PackageManager pm = this.context.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // This app's own package is left out, so it can never be offered in the picker.
            if (!info.packageName.equals(this.context.getPackageName())) {
                apps.add(new AppInfo(info.packageName, info.loadLabel(pm).toString()));
            }
        }
        // Selected packages come first, then the label decides with case ignored; for example,
        // with only "Zed" selected, the order is Zed, alpha, Beta.
        apps.sort((a, b) -> {
            boolean selectedA = this.selected.contains(a.packageName);
            if (selectedA != this.selected.contains(b.packageName)) {
                return selectedA ? -1 : 1;
            }
            return a.label.compareToIgnoreCase(b.label);
        });
        // The static field and the state hold the same list object.
        ActivityDefaultAction.installedApps = apps;
        ((MutableState) state).setValue(apps);
        return Unit.INSTANCE;
    }
}
