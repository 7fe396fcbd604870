package unnamed;

import android.view.View;

/** Stands for Compose ui AndroidTextToolbar: the view that starts the floating action mode, and the mode's owner. */
public final class ActionModeHost {
    public final View view;
    public Object owner;

    public ActionModeHost(View view) {
        this.view = view;
    }
}
