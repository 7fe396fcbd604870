package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands for androidx.core WindowInsetsCompat.Impl29: the platform insets (c) behind a WindowInsetsCompat (host). */
public abstract class dt2 {
    public final Placeable host;
    public final WindowInsets c;

    public dt2(Placeable host, WindowInsets insets) {
        this.host = host;
        this.c = insets;
    }

    /** A copy of other for a new host. */
    public dt2(Placeable host, dt2 other) {
        this(host, new WindowInsets(other.c));
    }

    public abstract mt0 getInsets(int typeMask);

    public abstract mt0 getInsetsIgnoringVisibility(int typeMask);

    public abstract boolean isVisible(int typeMask);

    public abstract void bindRootView(View view);
}
