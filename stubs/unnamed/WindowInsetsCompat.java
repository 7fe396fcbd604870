package unnamed;

/** Stands for androidx.core's WindowInsetsCompat: the platform insets behind it. */
public final class WindowInsetsCompat {
    public final android.view.WindowInsets insets;

    public WindowInsetsCompat(android.view.WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(Object view, android.view.WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }
}
