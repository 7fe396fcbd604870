package unnamed;

/** Stands for Material 3's ShapeKeyTokens as IconButtonTokens reads them. */
public final class ThemeDefaults {
    /** CornerFull: the fully rounded shape. */
    public static final ThemeShape DEFAULT = new ThemeShape() {
    };

    private ThemeDefaults() {
    }
}
