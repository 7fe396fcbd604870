package unnamed;

/** Stands for Material 3's ColorScheme: the colors the screens read, as Compose-packed longs (ARGB in the high 32 bits). */
public final class ThemePalette {
    public final long panelBackground;
    public final long secondaryText;
    public final long primary;

    public ThemePalette(long panelBackground, long secondaryText, long primary) {
        this.panelBackground = panelBackground;
        this.secondaryText = secondaryText;
        this.primary = primary;
    }
}
