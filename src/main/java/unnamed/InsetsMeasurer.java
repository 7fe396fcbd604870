/*
 * Declares four integer queries over a Density, two of which also take a LayoutDirection.
 */
package unnamed;

public interface InsetsMeasurer {
    int a(Density density);

    int b(Density density);

    int c(Density density, LayoutDirection layoutDirection);

    int d(Density density, LayoutDirection layoutDirection);
}
