package unnamed;

/** Stands for Material 3's ShapeKeyTokens as ThemeTokens reads them. */
public final class ThemeDefaults {
    /** CornerFull: the fully rounded shape. */
    public static final ColorSchemeType DEFAULT = new ColorSchemeType() {
    };

    private ThemeDefaults() {
    }
}
