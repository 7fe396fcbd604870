package unnamed;

/** Stands for androidx.core's WindowInsetsCompat (not Compose's Placeable, which is IntPoint). */
public final class Placeable {
    public final android.view.WindowInsets insets;

    public Placeable(android.view.WindowInsets insets) {
        this.insets = insets;
    }

    /** toWindowInsetsCompat(insets, view). */
    public static Placeable c(Object view, android.view.WindowInsets insets) {
        return new Placeable(insets);
    }
}
