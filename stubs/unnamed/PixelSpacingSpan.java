package unnamed;

/** Stands for Compose's LetterSpacingSpanPx: letter spacing in pixels. */
public final class PixelSpacingSpan extends android.text.style.MetricAffectingSpan {
    public final float spacing;

    public PixelSpacingSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void updateMeasureState(android.text.TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
        apply(paint);
    }

    private void apply(android.text.TextPaint paint) {
        float size = paint.getTextSize() * paint.getTextScaleX();
        if (size != 0f) {
            paint.setLetterSpacing(spacing / size);
        }
    }
}
