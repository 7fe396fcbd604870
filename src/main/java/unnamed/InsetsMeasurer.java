package unnamed;

/**
 * Only c and d take the layout direction; a and b do not.
 */
public interface InsetsMeasurer {
    int a(Callback2 density);

    int b(Callback2 density);

    int c(Callback2 density, LayoutDirection layoutDirection);

    int d(Callback2 density, LayoutDirection layoutDirection);
}
