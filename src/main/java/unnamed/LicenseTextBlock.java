/*
 * Draws one license text in the theme's caption style and secondary text color, padded 12 on every
 * side. Style and color are read from composition locals on each invocation, so a theme change
 * shows on recomposition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A license's full text, small and padded, inside its card's surface. */
public final class LicenseTextBlock implements Function2 {
    public final String text;
    public final byte kind;

    public LicenseTextBlock(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextStyle style = ((Typography) c.consume(TypographyLocals.localTypography)).captionStyle;
        long color = ((ThemePalette) c.consume(ThemeLocals.localPalette)).secondaryText;
        TextComposables.text(this.text, ModifierFactory.padding(ModifierDefaults.base, 12.0F), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131064);
        return Unit.INSTANCE;
    }
}
