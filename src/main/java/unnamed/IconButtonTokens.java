/*
 * Holds an icon button's color roles and size as static constants, all set once in the static
 * initializer; contentColor shares the onSurface role, and the size is a bare float.
 */
package unnamed;

public abstract class IconButtonTokens {

    public static final ColorRole primaryColor;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole contentColor;
    public static final float defaultSize;
    public static final ColorRole onSurfaceVariantColor;

    static {
        ThemeShape colorScheme = ThemeDefaults.DEFAULT;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        onPrimaryColor = ColorRole.OnPrimary;
        defaultSize = 40.0f;
        // contentColor reuses the onSurface role, so it must be assigned after onSurfaceColor.
        contentColor = onSurfaceColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
    }
}
