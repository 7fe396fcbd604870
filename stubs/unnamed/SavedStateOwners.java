package unnamed;

import android.view.View;

import com.alvelio.app.R;

/** Stands for androidx ViewTreeSavedStateRegistryOwner.get. */
public final class SavedStateOwners {
    public static Object find(View view) {
        return AndroidCompat.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
