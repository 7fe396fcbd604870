package unnamed;

/** Stands for Material 3's ColorSchemeKeyTokens (the roles ThemeTokens names). */
public enum ColorRole {
    Primary, OnPrimary, OnSurface, OnSurfaceVariant
}
