package unnamed;

/** Stands for Compose's LetterSpacingSpanEm: letter spacing in ems. */
public final class EmSpacingSpan extends android.text.style.MetricAffectingSpan {
    public final float spacing;

    public EmSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void updateMeasureState(android.text.TextPaint paint) {
        paint.setLetterSpacing(spacing);
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
        paint.setLetterSpacing(spacing);
    }
}
