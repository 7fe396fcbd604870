package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

/** Stands for Material 3's Text, shown as a TextView. */
public final class TextComposables {
    /**
     * defaults bit n: parameter n takes its default (1 modifier, 2 color, 3 fontSize, 12 softWrap,
     * 13 maxLines); fontFamily, textAlign and onTextLayout are not passed. style null: body text.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceableGroup(-1402306106);
        TextView view = ViewNodes.view(composer, TextView.class, TextView::new);
        view.setText(text);
        TextStyle spec = style != null ? style : ((Typography) TypographyLocals.localTypography.defaultValue).itemStyle;
        // A TextUnit is the unit in the high 32 bits (1 = sp) and the float in the low ones.
        view.setTextSize((defaults & 8) == 0 && fontSize >>> 32 == 1L ? Float.intBitsToFloat((int) fontSize) : spec.fontSize);
        view.setTypeface(Typeface.DEFAULT, spec.bold ? Typeface.BOLD : Typeface.NORMAL);
        int argb = (defaults & 4) != 0 ? 0 : ViewNodes.argb(color);
        view.setTextColor(argb != 0 ? argb : ViewNodes.TEXT_COLOR);
        view.setMaxLines((defaults & 0x2000) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines);
        view.setHorizontallyScrolling((defaults & 0x1000) == 0 && !softWrap);
        ViewNodes.show(composer, view, null, (defaults & 2) != 0 ? null : modifier);
        composer.endReplaceableGroup(false);
    }

    /** Text with only a modifier (null: none), in the body style. */
    public static void text(String text, Modifier modifier, Composer composer) {
        text(text, modifier, 16L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0x1fff8);
    }
}
