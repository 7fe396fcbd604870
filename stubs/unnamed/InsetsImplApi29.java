package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands for androidx.core WindowInsetsCompat.Impl29: the platform insets (c) behind a WindowInsetsCompat (host). */
public abstract class InsetsImplApi29 {
    public final WindowInsetsCompat host;
    public final WindowInsets c;

    public InsetsImplApi29(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.c = insets;
    }

    /** A copy of other for a new host. */
    public InsetsImplApi29(WindowInsetsCompat host, InsetsImplApi29 other) {
        this(host, new WindowInsets(other.c));
    }

    public abstract Insets getInsets(int typeMask);

    public abstract Insets getInsetsIgnoringVisibility(int typeMask);

    public abstract boolean isVisible(int typeMask);

    public abstract void bindRootView(View view);
}
