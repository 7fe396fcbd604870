/*
 * Finds the view tree's lifecycle owner tag and the app's version code, without
 * PackageInfoCompat's pre-API-28 fallback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewParent;

import com.alvelio.app.R;

/** Stands for androidx ViewTreeLifecycleOwner.get and PackageInfoCompat.getLongVersionCode. */
public final class AndroidCompat {

    public static Object findLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under key on the view or its nearest ancestor view that has one. */
    static Object findTag(View view, int key) {
        while (view != null) {
            Object owner = view.getTag(key);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static long versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
