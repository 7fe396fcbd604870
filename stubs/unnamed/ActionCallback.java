package unnamed;

import android.view.ActionMode;

/** Stands for Compose ui TextActionModeCallback: the text toolbar's menu callback. */
public interface ActionCallback extends ActionMode.Callback {
}
