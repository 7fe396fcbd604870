/*
 * A FontFamily whose only own behavior is a fixed toString label.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamily {
    @Override // java.lang.Object
    public final String toString() {
        return "FontFamily.Default";
    }
}
