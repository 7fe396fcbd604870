package unnamed;

/** Stands for Material 3's ColorSchemeKeyTokens (the roles IconButtonTokens names). */
public enum ColorRole {
    Primary, OnPrimary, OnSurface, OnSurfaceVariant
}
