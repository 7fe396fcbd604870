package unnamed;

/** Stands for Compose's ColorFilter (the name is the renamer's), wrapping the platform filter. */
public class BlendMode {
    public final android.graphics.ColorFilter nativeFilter;

    public BlendMode(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
