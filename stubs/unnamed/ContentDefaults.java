package unnamed;

import android.view.ViewGroup;

/** Stands for ComponentActivity's setContent defaults: the host view fills the window. */
public final class ContentDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
}
