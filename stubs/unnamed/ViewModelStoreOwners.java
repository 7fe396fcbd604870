package unnamed;

import android.view.View;

import com.alvelio.app.R;

/** Stands for androidx ViewTreeViewModelStoreOwner.get. */
public final class ViewModelStoreOwners {
    /**
     * Returns an untyped Object; androidx returns a ViewModelStoreOwner.
     */
    public static Object find(View view) {
        return AndroidCompat.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
